/*
 * Tests the Schedule tab: the session list, the Day chips, the details sheet, and the Exhibitors
 * tab with its own expo-day chips. It also checks the empty views when ContentStub is stopped
 * before launch. The last four tests call toSession, toExhibitor, syncSelectedDay, formatDate and
 * formatTime directly on built data. Where a result depends on the default zone or locale, that
 * default is set and then restored in finally.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.state.DayOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ContentStub
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ScheduleTest : AppTest() {
    private fun shown(text: String) =
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Polls up to 10 s until no node shows the text.
     */
    private fun waitGone(text: String) = compose.waitUntil(10_000) { !shown(text) }

    /** Scrolls the schedule list to the card showing text and taps the card (its title may be clipped). */
    private fun scrollAndClick(text: String) {
        // The only node with a vertical scroll range is taken to be the list; onNode fails if
        // there are none or several.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(text))
        // Needs exactly one clickable node whose text matches, which the card's merged semantics
        // supply.
        compose.onNode(hasText(text) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    @Test
    fun scheduleListsFiltersAndOpensDetails() {
        launchSignedIn()
        click("Schedule")
        waitForText("Opening Keynote: Communities That Last")
        waitForText("Mar 10,", substring = true)
        waitForText("Speaker: Dr. Asha Menon")
        assertFalse(shown("Speaker Rehearsal"))

        // A session without details doesn't open; one with details opens and closes.
        scrollAndClick("Networking Lunch")
        // ✕ shows only while a details sheet is open, so its absence means the tap opened none.
        assertFalse(shown("✕"))
        scrollAndClick("Data for Public Good")
        waitForText("✕")
        click("✕")
        waitGone("✕")

        // Day chips filter the list.
        click("Day 2")
        waitForText("Policy Roundtable")
        waitGone("Data for Public Good")

        click("Exhibitors")
        waitForText("GreenGrid Energy")
        waitForText("Booth 12 • Expo Day 1")
        assertFalse(shown("Withdrawn Exhibitor"))
        click("GreenGrid Energy")
        waitForText("ravi@greengrid.example")
        // Several nodes carry the Close description, so the first is used.
        compose.onAllNodesWithContentDescription("Close").onFirst().performClick()
        waitGone("Exhibitor Details")
        scrollAndClick("Campus Coffee Cart")
        assertFalse(shown("Exhibitor Details"))
        click("Expo Day 2")
        waitForText("OpenMaps Collective")
        waitGone("GreenGrid Energy")
    }

    @Test
    fun scheduleShowsEmptyViewWithoutContent() {
        ContentStub.start().stop()
        launchSignedIn()
        click("Schedule")
        waitForText("No sessions scheduled")
        click("Exhibitors")
        waitForText("No exhibitors found")
    }

    @Test
    fun toSessionFillsTheFieldsScreensRead() {
        // The blank-name speaker is dropped, and the padded two-line name collapses to two words
        // joined by a single space.
        val speakers = listOf("", " Ann\n Lee ").map { BuilderSpeakerItem(BuilderSpeakerData(name = it, title = "Dr")) }
        val session = BuilderSessionData(
            title = "T", startTime = "2027-03-11T04:30:00Z", expoDay = "Day 2", topics = "About",
            location = "Room A", category = "Panel", speakers = speakers, hasNoDetails = true, time = " 9-10 "
        ).toSession()
        // time " 9-10 " is trimmed; expoDay fills track, topics fills description, and the first
        // kept speaker fills speaker and speakerTitle.
        assertEquals(listOf("Ann Lee", "Dr", "Day 2", "About", "Room A", "Panel", "9-10"),
            listOf(session.speaker, session.speakerTitle, session.track, session.description, session.location, session.category, session.time))
        assertEquals(1, session.speakers?.size)
        assertEquals(true, session.hasNoDetails)

        // Fallbacks: an empty title becomes Untitled Session, an empty expoDay becomes Day 1, a
        // blank time becomes null, and a missing start time is filled with a GMT-form string.
        val empty = BuilderSessionData(title = "", expoDay = "", time = " ").toSession()
        assertEquals(listOf("Untitled Session", "Day 1", "", ""), listOf(empty.title, empty.track, empty.location, empty.description))
        assertEquals(true, empty.startTime.contains("GMT"))
        assertNull(empty.speaker)
        assertNull(empty.time)
    }

    @Test
    fun toExhibitorCleansTextAndFallsBack() {
        // Tags are stripped, &nbsp; becomes a space and text is trimmed; the Int booth number
        // becomes "12", and the blank contact name becomes null.
        val exhibitor = BuilderExhibitorData(
            company = " <b>Acme</b> ", boothNo = 12, topics = "<p>Solar&nbsp;grids</p>",
            contact = BuilderExhibitorContact(name = " ", email = "a@b.example"), isHidden = true
        ).toExhibitor()
        assertEquals(listOf("Acme", "12", "Solar grids", ""), listOf(exhibitor.company, exhibitor.boothNo, exhibitor.topics, exhibitor.expoDay))
        assertEquals(ExhibitorContact(null, "a@b.example", null), exhibitor.contact)
        assertEquals(true, exhibitor.isHidden)

        val empty = BuilderExhibitorData().toExhibitor()
        // With no input, every text is empty, contact and one other field are null, and both flags
        // are false.
        assertEquals(Exhibitor("", "", "", "", "", null, null, false, false), empty)
    }

    @Test
    fun syncSelectedDayKeepsAValidDay() {
        val days = listOf(DayOption("Day 1", "Day 1"), DayOption("Day 2", "Day 2"))
        fun sync(selected: String, options: List<DayOption> = days) =
            mutableStateOf(selected).also { syncSelectedDay(options, it) }.value
        // An empty selection takes Day 1, a valid Day 2 is kept, the unknown Day 9 ends as Day 2,
        // and with no options the result is empty.
        assertEquals(listOf("Day 1", "Day 2", "Day 2", ""), listOf(sync(""), sync("Day 2"), sync("Day 9"), sync("Day 1", emptyList())))
    }

    @Test
    fun formatDateAndTimeReadBothFormats() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        // UTC and Locale.US make the expected strings independent of the machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
        try {
            val gmt = "Wed Mar 10 2027 02:00:00 GMT+0530 (India Standard Time)"
            // 02:00 at +05:30 is 20:30 UTC on the previous day, hence 9 Mar and 8:30 PM.
            assertEquals("9 Mar 2027" to "8:30 PM", formatDate(gmt) to formatTime(gmt))
            val iso = "2027-03-11T04:30:00Z"
            // The trailing Z is read as UTC, so 04:30 stays 4:30 AM.
            assertEquals("11 Mar 2027" to "4:30 AM", formatDate(iso) to formatTime(iso))
            // An ISO time with milliseconds is rejected like the empty, wordy and bad-weekday
            // strings, and each gives TBA.
            for (bad in listOf("", "tomorrow", "2027-03-11T04:30:00.000Z", "Xyz Mar 10 2027 GMT")) {
                assertEquals("TBA" to "TBA", formatDate(bad) to formatTime(bad))
            }
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }
}
