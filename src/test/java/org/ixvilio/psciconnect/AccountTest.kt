/*
 * Tests the account tab against BackendStub: the profile display and its cached fallback, editing,
 * sign-out, deletion, row navigation, and the reminder switch. managerRules drives
 * PSCINotificationManager directly. The reminder tests read alarms and posted notifications from
 * Robolectric's shadows. withSessions replaces ContentStub with a local server that returns chosen
 * session start times, then restores the stub afterwards.
 */
package org.ixvilio.psciconnect

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.state.AuthSessionStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.BackendStub
import stubs.ContentStub
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The account screen and session reminders. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {
    /**
     * A getter, so each read fetches the shadow afresh and sees the alarms as they are now.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * onNode needs exactly one match, so these tests fail if the account screen ever shows more
     * than one toggleable node.
     */
    private val reminderSwitch get() = compose.onNode(isToggleable())

    // The bottom bar's tab: home also has an "Account" card.
    private fun openAccount() = launchSignedIn().also {
        compose.onNode(isSelectable() and hasText("Account")).performClick()
        // Waiting for a profile value from BackendStub shows that the profile has loaded, not just
        // that the tab is open.
        waitForText("Electrical Engineering")
    }

    @Test
    fun accountShowsTheBackendProfile() {
        openAccount()
        listOf("Ananya Rao", "ananya.rao@example.org", "+919845012345", "National Institute of Technology")
            .forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun accountFallsBackToTheStoredUserWhenTheBackendFails() {
        // Starting BackendStub and stopping it at once makes the profile request fail, so the
        // screen shows the stored user together with a notice.
        BackendStub.start().stop()
        launchSignedIn()
        compose.onNode(isSelectable() and hasText("Account")).performClick()
        waitForText("Using cached profile data")
        compose.onNodeWithText("National Institute of Technology").assertExists()
    }

    @Test
    fun editAndSaveShowsTheNewValues() {
        openAccount()
        compose.onNodeWithContentDescription("Edit Profile").performClick()
        // hasSetTextAction restricts the match to the editable field labelled Company.
        // performTextReplacement clears whatever text was there before typing.
        compose.onNode(hasSetTextAction() and hasText("Company")).performTextReplacement("Civic Lab")
        compose.onNode(hasSetTextAction() and hasText("Designation")).performTextReplacement("Data Lead")
        click("Save")
        // The dialog closes and the screen reloads from the backend: the values are what it kept.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Edit Profile").fetchSemanticsNodes().isEmpty() }
        waitForText("Civic Lab")
        compose.onNodeWithText("Data Lead").assertExists()
    }

    @Test
    fun remindersSwitchAsksForThePermissionThenToggles() {
        val scenario = openAccount()
        // Robolectric starts with the permission denied, so the row first asks for it.
        waitForText("Permission required - tap to enable")
        reminderSwitch.performScrollTo().performClick()
        // No system dialog runs under Robolectric. The test checks the request, grants the
        // permission, and passes the result to the activity itself.
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        waitForText("Get notified 15 minutes before sessions")
        reminderSwitch.assertIsOn()
        // Granted with reminders on: they are scheduled at once; the switch turns them off.
        compose.waitUntil(20_000) { alarms.scheduledAlarms.isNotEmpty() }
        reminderSwitch.performClick()
        compose.waitUntil(20_000) { alarms.scheduledAlarms.isEmpty() }
        reminderSwitch.assertIsOff()
    }

    @Test
    fun signOutReturnsToSignUp() {
        openAccount()
        compose.onNodeWithText("Sign Out").performScrollTo().performClick()
        waitForText("Enter your WhatsApp number")
        // Sign-out must also clear the stored session, not just change the screen.
        assertFalse(AuthSessionStore.getInstance(app).isAuthenticated.value)
    }

    @Test
    fun deleteAccountReturnsToSignUpAndStaysSignedOut() {
        val scenario = openAccount()
        compose.onNodeWithText("Delete Account").performScrollTo().performClick()
        click("Delete")
        waitForText("Enter your WhatsApp number")
        scenario.close()
        // Closing the activity and nulling the store's static instance makes the next getInstance
        // start again from storage. The check below then sees what was persisted, not the old
        // in-memory state.
        AuthSessionStore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        launch()
        waitForText("Enter your WhatsApp number")
        assertFalse(AuthSessionStore.getInstance(app).isAuthenticated.value)
        // BackendStub no longer returns the user's profile, so the deletion reached the server.
        assertNull(runBlocking { APIService().getUserProfile("u-1001") })
    }

    @Test
    fun accountRowsLeadToTheirScreens() {
        val scenario = openAccount()
        mapOf(
            "Notifications" to "Welcome to the conference", "Notification Settings" to "Session Reminders",
            "Help Center" to "Frequently Asked Questions", "Info" to "Speakers"
        ).forEach { (row, shown) ->
            compose.onNodeWithText(row).performScrollTo().performClick()
            // The absence of Sign Out shows the account screen was left. Each back press must
            // return to that screen before the next row is tried.
            waitForText(shown)
            compose.onNodeWithText("Sign Out").assertDoesNotExist()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForText("Electrical Engineering")
        }
    }

    // Serves sessions S0, S1 … with these start times in place of the content stand-in while block runs.
    private fun withSessions(vararg startTimes: String, block: suspend () -> Unit) {
        ContentStub.start().stop()
        // Each session is an item holding only a title, S plus its index, and a start time.
        val sessions = startTimes.mapIndexed { i, t -> """{"item":{"title":"S$i","startTime":"$t"}}""" }
        val body = """{"results":[{"id":"s","categorySelect":"Sessions","data":{"sessions":[${sessions.joinToString(",")}]}}]}""".toByteArray()
        // Binds the port named by Config.builderAPIURL. That is why ContentStub is stopped first:
        // two servers cannot bind the same port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", URL(Config.builderAPIURL).port), 0)
        server.createContext("/") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
        server.start()
        try {
            runBlocking { block() }
        } finally {
            server.stop(0)
            ContentStub.start()
        }
    }

    // A start time in the CMS's form (India time), or in ISO UTC.
    private fun cms(millis: Long) = SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("Asia/Kolkata") }.format(Date(millis)) + " (India Standard Time)"
    /**
     * Both formats drop milliseconds. cms writes India time, with its +0530 offset after GMT and
     * the zone name appended. This one writes UTC, marked by a literal Z.
     */
    private fun iso(millis: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    @Test
    fun managerRules() {
        val manager = PSCINotificationManager.getInstance(app)
        // No permission until granted; reminders on by default.
        assertFalse(manager.hasNotificationPermission)
        assertTrue(manager.notificationsEnabled)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(manager.hasNotificationPermission)

        // Past, starting within 15 minutes and unreadable start times get no reminder; the others
        // one each, 15 minutes before the start, in either date form (the CMS's and ISO UTC).
        val now = System.currentTimeMillis() / 1000 * 1000
        // now was cut to whole seconds because both formats drop milliseconds. Without that, the
        // parsed times would not equal the expected ones exactly.
        val inTwoHours = now + 2 * 3_600_000
        val inTwoDays = now + 48 * 3_600_000
        // By index: two days ago; in ten minutes, whose reminder would fall five minutes ago;
        // unreadable; in two days; in two hours.
        val sessions = arrayOf(cms(now - 48 * 3_600_000), iso(now + 10 * 60_000), "TBA", cms(inTwoDays), iso(inTwoHours))
        // The two reminders: inTwoHours minus 900,000 ms is now plus 6,300,000 ms, and inTwoDays
        // minus 900,000 ms is now plus 171,900,000 ms.
        val expected = listOf(inTwoHours, inTwoDays).map { it - 15 * 60_000 }
        withSessions(*sessions) { manager.scheduleSessionNotifications() }
        assertEquals(expected, alarms.scheduledAlarms.map { it.triggerAtMs }.sorted())

        // A due reminder posts the session's notification.
        alarms.scheduledAlarms.minBy { it.triggerAtMs }.operation!!.send()
        ShadowLooper.idleMainLooper()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("S4", posted.extras.getString(Notification.EXTRA_TITLE))

        // Turning off cancels every reminder; turning on schedules them again.
        withSessions(*sessions) {
            assertFalse(manager.toggleNotifications())
            assertFalse(manager.notificationsEnabled)
            assertTrue(alarms.scheduledAlarms.isEmpty())
            assertTrue(manager.toggleNotifications())
        }
        // Re-enabling yields the same two alarms, with no extra copies.
        assertEquals(expected, alarms.scheduledAlarms.map { it.triggerAtMs }.sorted())
    }
}
