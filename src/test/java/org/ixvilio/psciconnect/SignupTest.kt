/*
 * Drives the signup flow under Robolectric. Each test launches the app, types into Compose fields,
 * waits for on-screen text and then checks AuthSessionStore for the session that resulted. The
 * helpers run in order: typeNumber waits for the number step, toDetails gets a free number through
 * the check, fillDetails fills the four detail fields and register taps the button. Backend
 * answers come from BackendStub, and the tests make calls fail by stopping it or by pointing the
 * API base URL at a server that refuses.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.state.AuthSessionStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.ixvilio.psciconnect.signup.ErrorMessages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStub

/** Launch, the WhatsApp number step, the details step and guest entry. */
@RunWith(RobolectricTestRunner::class)
class SignupTest : AppTest() {
    /**
     * A getter rather than a stored value, so after the singleton is cleared by reflection the
     * test reads the rebuilt store, not the old one.
     */
    private val store get() = AuthSessionStore.getInstance(app)

    private fun typeNumber(number: String) {
        waitForText("Enter your WhatsApp number")
        // Replacement rather than input, so a second call in one test overwrites the earlier
        // number instead of appending to it.
        compose.onAllNodes(hasSetTextAction() and isEnabled()).onFirst().performTextReplacement(number)
    }

    // A free number, checked, leaves the app on the details step.
    private fun toDetails(number: String) {
        typeNumber(number)
        click("Next")
        waitForText("Enter your details")
    }

    private fun fillDetails(year: String = "3") {
        val values = mapOf(
            "College Name" to "City College", "Current Year of Study" to year, "Full Name" to "Ravi Kumar", "Branch" to "Civil"
        )
        // performTextInput appends to what the field already holds, so this is only meant for
        // empty fields.
        values.forEach { (label, value) ->
            compose.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performTextInput(value)
        }
    }

    // Register sits below a small screen's fold: scroll to it first, as a user would.
    private fun register() {
        compose.onNodeWithText("Register").performScrollTo().performClick()
        // Lets validation or the network reply settle before the caller asserts on the screen.
        compose.waitForIdle()
    }

    @Test
    fun firstLaunchShowsSplashThenSignup() {
        launch()
        waitForText("PSCI Connect")
        waitForText("Enter your WhatsApp number")
        // The default is true, so a missing key fails the check as well: only a stored false
        // passes.
        assertFalse(store.prefs.getBoolean("first_launch", true))
    }

    @Test
    fun newNumberRegistersLandsOnHomeAndStaysSignedInAfterRestart() {
        val scenario = launch()
        toDetails("9876543210")
        fillDetails()
        register()
        waitForText("Home")
        assertTrue(store.isAuthenticated.value)
        scenario.close()
        // A new process: the store is rebuilt from its prefs.
        AuthSessionStore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        launch()
        waitForText("Home")
        assertTrue(store.isAuthenticated.value)
    }

    @Test
    fun registeredNumberIsSignedIn() {
        launch()
        typeNumber("9845012345")
        click("Next")
        waitForText("Home")
        // The stub numbers new registrations user-N, so u-1001 shows that the existing profile was
        // signed in and no new user was made.
        assertEquals("u-1001", store.userStateFlow.userState.value?.id)
    }

    @Test
    fun guestEntersMainScreenWithoutSession() {
        launch()
        toDetails("9876543210")
        click("Explore as a Guest")
        click("Continue")
        waitForText("Home")
        assertFalse(store.isAuthenticated.value)
    }

    @Test
    fun numberRulesAndFailedCheck() {
        launch()
        typeNumber("98a76-54")
        // The field drops the letter and the dash, which leaves the six digits 987654.
        compose.onNode(hasText("987654")).assertExists()
        click("Next")
        waitForText("WhatsApp number must be at least 10 digits")
        // Sixteen digits, one over the limit.
        typeNumber("1234567890123456")
        click("Next")
        waitForText("WhatsApp number cannot exceed 15 digits")
        // start returns the running stub or starts one, and stop shuts its server, so the backend
        // port then refuses connections and the check fails.
        BackendStub.start().stop()
        typeNumber("9876543210")
        click("Next")
        waitForText("Unable to verify number. Please check your connection and try again.")
        // firstOrNull gives null only when no node matches, which proves that the failed check
        // kept the app on the number step.
        assertNull(compose.onAllNodes(hasText("Enter your details")).fetchSemanticsNodes().firstOrNull())
    }

    @Test
    fun detailsRulesAndBackendRefusal() {
        launch()
        toDetails("9876543210")
        register()
        with(ErrorMessages) { listOf(COLLEGE_NAME_REQUIRED, YEAR_REQUIRED, FULL_NAME_REQUIRED, BRANCH_REQUIRED) }
            .forEach { waitForText(it) }
        // Year 9 is refused, so once the other fields are filled only the year message is left.
        fillDetails(year = "9")
        register()
        waitForText(ErrorMessages.YEAR_INVALID)
        // A new check replaces the whole list: only the year's new message is left.
        assertTrue(compose.onAllNodes(hasText("is required", substring = true)).fetchSemanticsNodes().isEmpty())
        // The number is taken between the check and Register: the refusal maps to its message.
        runBlocking { APIService().registerUser(UserRegistrationRequest("+919876543210", "+919876543210", "C", 1, "Other", "B")) }
        // Input would append to the 9 and give 92. A valid 2 lets the next Register reach the
        // backend.
        compose.onAllNodes(hasSetTextAction() and hasText("Current Year of Study")).onFirst().performTextReplacement("2")
        register()
        waitForText(ErrorMessages.ALREADY_REGISTERED_WHATSAPP)
        // A backend refusing the college name: the college's message is shown, not the name's.
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = """{"success":false,"message":"Invalid college name"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("psci.apiBaseURL", "http://127.0.0.1:${refusing.address.port}")
        try {
            register()
            waitForText("The college name or year of study", substring = true)
        } finally {
            System.clearProperty("psci.apiBaseURL")
            refusing.stop(0)
        }
        // None of the refusals signed the user in.
        assertFalse(store.isAuthenticated.value)
    }
}
