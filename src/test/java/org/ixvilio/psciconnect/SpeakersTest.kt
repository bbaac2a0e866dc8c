/*
 * Checks the speakers screen against the backend stub's data. The test signs in, goes Account,
 * Info, Speakers, and checks each name with its role. It then stops the backend to see a refresh
 * empty the list, and restarts it to see the next refresh fill it again before going back.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.Indeterminate
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStub

/** The speakers list, reached from the info screen. */
@RunWith(RobolectricTestRunner::class)
class SpeakersTest : AppTest() {
    /**
     * Speaker names mapped to the role line each must show; both are matched as exact text.
     */
    private val speakers = mapOf(
        "Dr. Meera Krishnan" to "Director, Grid Integration, Central Power Research Institute",
        "Rahul Verma" to "Head of Substation Automation, Tata Power",
        "Sarah Thompson" to "Principal Engineer, Hitachi Energy",
        "Prof. Arjun Mehta" to "Professor of Power Systems, IIT Bombay"
    )

    @Test
    fun speakersListRefreshesAndGoesBack() {
        launchSignedIn()
        click("Account")
        waitForText("Notification Settings")
        // Info lies below the fold, so it is scrolled into view first.
        compose.onNodeWithText("Info").performScrollTo().performClick()
        click("Speakers")
        waitForText("Dr. Meera Krishnan")
        speakers.forEach { (name, role) ->
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(name))
            compose.onNodeWithText(name).assertExists()
            compose.onNodeWithText(role).assertExists()
        }
        // With the backend down a refresh leaves an empty list; back up, the next refresh refills it.
        BackendStub.start().stop()
        compose.onNodeWithContentDescription("Refresh").performClick()
        // Passes only when neither a name nor a spinner is shown, so the list must have ended
        // empty and not just be hidden while it loads.
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText("Dr. Meera Krishnan") or hasProgressBarRangeInfo(Indeterminate)).fetchSemanticsNodes().isEmpty()
        }
        // stop cleared the running stub, so this starts a new server whose reset reloads the
        // speakers.
        BackendStub.start()
        compose.onNodeWithContentDescription("Refresh").performClick()
        waitForText("Dr. Meera Krishnan")
        compose.onNodeWithContentDescription("Back").performClick()
        waitForText("Website")
    }
}
