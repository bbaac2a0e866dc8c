/*
 * Checks the home tab against the stubbed content: the event card, the announcement preview, the
 * two next sessions, the map card and the feedback list. It also checks that shortcuts open the
 * right screen or a map Intent. eventCardFollowsTheConferenceDates serves its own conference JSON
 * from a local HttpServer, reached through the psci.builderAPIURL property, to move the card
 * through its three states. dateRulesDropExpiredAnnouncementsAndPastSessions skips the UI and
 * calls BuilderService and HomeViewModel directly.
 */
package org.ixvilio.psciconnect

import android.content.Intent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    /**
     * Z writes a numeric offset such as +0530, so each string fixes an instant whatever the
     * parsing zone; Locale.US keeps day and month names in English.
     */
    private val gmt = SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US)

    /**
     * Unlike waitForText it checks once without waiting, which is what the absence assertions
     * need.
     */
    private fun shown(text: String) =
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Like click(), but scrolls the home column to the node first. */
    private fun tap(text: String, index: Int = 0) {
        waitForText(text)
        // index picks among several nodes showing the same text; scrolling first reaches nodes
        // below the visible part of the home column.
        compose.onAllNodesWithText(text, useUnmergedTree = true)[index].performScrollTo().performClick()
        compose.waitForIdle()
    }

    /** The announcements screen is open once its list scrolls to the last announcement. */
    private fun waitForLastAnnouncement() {
        waitForText("Registration desk opens at 8 AM")
        // Fails unless exactly one node can scroll to an index and the list holds Closing dinner,
        // so success shows the full list, not the three-item preview.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Closing dinner"))
    }

    @Test
    fun homeShowsTheEventCardAndItsShortcuts() {
        launchSignedIn()
        waitForText("Event starts in")
        waitForText("Days")
        waitForText("Starts Mar 10, 2032")
        waitForText("Ends Mar 12, 2032")
        tap("Updates")
        waitForLastAnnouncement()
    }

    @Test
    fun announcementsPreviewAndViewAll() {
        launchSignedIn()
        waitForText("Registration desk opens at 8 AM")
        waitForText("Workshop rooms announced")
        // The preview holds three; the fourth and the expired one are not on home.
        assertEquals(false, shown("Closing dinner") || shown("Call for posters closed"))
        tap("View All")
        waitForLastAnnouncement()
        assertEquals(false, shown("Call for posters closed"))
    }

    @Test
    fun nextSessionsShowTheTwoSoonest() {
        launchSignedIn()
        waitForText("Opening Keynote: Communities That Last")
        waitForText("Data for Public Good")
        waitForText("Speaker: Dr. Asha Menon")
        assertEquals(false, shown("Networking Lunch"))
    }

    @Test
    fun mapCardOpensTheVenueInMaps() {
        launchSignedIn()
        waitForText("Lat: 30.7412")
        waitForText("Lng: 76.7821")
        tap("Open in Maps")
        val intent = lastStartedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("geo:30.7412,76.7821?q=30.7412,76.7821", intent.dataString)
    }

    @Test
    fun discoverItineraryOpensTheSchedule() {
        launchSignedIn()
        tap("Discover Itinerary")
        waitForText("Exhibitors")
    }

    @Test
    fun feedbackFormCountsSubmitsAndCloses() {
        launchSignedIn()
        waitForText("App performance issue")
        waitForText("2 items")
        tap("New Feedback")
        waitForText("0/200")
        // Tree order: index 0 is the short field and index 1 the long one; "Wi-Fi" is 5
        // characters, giving 5/200, and "Slow in Room B" is 14, giving 14/2000.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Wi-Fi")
        waitForText("5/200")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Slow in Room B")
        waitForText("14/2000")
        click("Submit")
        // The form counts as closed once its 5/200 counter is gone.
        compose.waitUntil(10_000) { !shown("5/200") }
        waitForText("Feature request: Dark mode")
    }

    @Test
    fun eventCardFollowsTheConferenceDates() {
        var conference = ""
        // Port 0 lets the system pick a free port; one handler answers every path.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = (if (exchange.requestURI.path.endsWith("psci-conf")) conference else """{"results":[]}""").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // Set before launch and cleared in finally, so later tests go back to the stubs.
        System.setProperty("psci.builderAPIURL", "http://127.0.0.1:${server.address.port}/")
        try {
            signIn()
            val hour = 3_600_000L
            val now = System.currentTimeMillis()
            // Three cases: a start 74 h ahead counts down, a start 1 h ago with an end 24 h ahead
            // is live, and an end 24 h ago has ended.
            for ((start, end, text) in listOf(
                Triple(now + 74 * hour, now + 100 * hour, "Event starts in"),
                Triple(now - hour, now + 24 * hour, "Event is Live"),
                Triple(now - 72 * hour, now - 24 * hour, "Event has Ended")
            )) {
                // startdate carries a trailing " (X)" after the offset and enddate does not, so
                // the app must read both shapes.
                conference = """{"results":[{"id":"c","data":{"conference":{"eventName":"E","dates":"",
                    "location":{"address":"A","latitude":1.0,"longitude":2.0},
                    "startdate":"${gmt.format(Date(start))} (X)","enddate":"${gmt.format(Date(end))}"},
                    "theme":{"primary":"","secondary":"","background":"","foreground":""}}}]}"""
                // use closes each scenario, so every case is a fresh launch with the new
                // conference JSON.
                launch().use {
                    waitForText(text)
                    // 74 hours is 3 days and 2 hours, so the day count reads 3.
                    if (text == "Event starts in") waitForText("3")
                }
            }
        } finally {
            System.clearProperty("psci.builderAPIURL")
            server.stop(0)
        }
    }

    @Test
    fun dateRulesDropExpiredAnnouncementsAndPastSessions() = runBlocking {
        // Expired announcements are dropped; ones without an expiry stay, in the content's order.
        assertEquals(
            listOf("Registration desk opens at 8 AM", "Shuttle from the hotel", "Workshop rooms announced", "Closing dinner"),
            BuilderService.shared.fetchAnnouncements().map { it.title }
        )
        // Only sessions still to start are kept, soonest first, in either date form, on a device
        // whose zone is not UTC.
        val template = BuilderService.shared.fetchSessions().first()
        val now = System.currentTimeMillis()
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Expected order: soon (+1 h), iso (+3 h), later (+48 h); past (−1 h) and the unparseable
        // "TBA" are dropped.
        val sessions = listOf(
            "later" to gmt.format(Date(now + 48 * 3_600_000L)) + " (India Standard Time)",
            "past" to gmt.format(Date(now - 3_600_000L)),
            "iso" to iso.format(Date(now + 3 * 3_600_000L)),
            "unparseable" to "TBA",
            "soon" to gmt.format(Date(now + 3_600_000L))
        ).map { (title, start) -> template.copy(title = title, startTime = start) }
        val zone = TimeZone.getDefault()
        // With +05:30 as the device zone, the order holds only if each string's own offset or Z is
        // applied rather than the device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertEquals(listOf("soon", "iso", "later"), HomeViewModel.parseUpcomingSessions(HomeViewModel(), sessions).map { it.title })
        } finally {
            // Restored in finally so the changed default zone cannot leak into later tests in the
            // same JVM.
            TimeZone.setDefault(zone)
        }
    }
}
