/*
 * Tests the Help Center and Info screens reached from the account tab. It checks that a question
 * expands and collapses on tap, and that contact rows and icon buttons start Intents with the
 * expected action and URI. openFromAccount waits for a row known to be on the account screen
 * before scrolling to the one asked for. tapAndExpect reads the Intent recorded for each tap
 * straight after it. Both tests end by leaving the screen and waiting for the account screen
 * again.
 */
package org.ixvilio.psciconnect

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help center and the info screen, both reached from the account screen. */
@RunWith(RobolectricTestRunner::class)
class HelpInfoTest : AppTest() {
    /**
     * Notification Settings is waited for as proof the account screen is up; the target row may
     * lie below the fold, hence the scroll.
     */
    private fun openFromAccount(row: String) {
        click("Account")
        waitForText("Notification Settings")
        compose.onNodeWithText(row).performScrollTo().performClick()
    }

    private fun tapAndExpect(text: String, action: String, uri: String) {
        compose.onNodeWithText(text).performScrollTo().performClick()
        val intent = lastStartedIntent()
        // Comparing one pair puts both action and URI in a single failure message.
        assertEquals(action to uri, intent.action to intent.dataString)
    }

    @Test
    fun helpCenterExpandsAnswersFiresIntentsAndGoesBack() {
        launchSignedIn()
        openFromAccount("Help Center")
        val answer = "The Hotel tab lists the hotel, its amenities, booking and places to visit nearby."
        // The same question is tapped twice: the first tap shows the answer, the second hides it.
        click("Where is the hotel information?")
        compose.onNodeWithText(answer).assertExists()
        click("Where is the hotel information?")
        compose.onNodeWithText(answer).assertDoesNotExist()
        tapAndExpect("Police", Intent.ACTION_DIAL, "tel:100")
        tapAndExpect("support@psciconnect.example", Intent.ACTION_SENDTO, "mailto:support@psciconnect.example")
        tapAndExpect("+910000000000", Intent.ACTION_DIAL, "tel:+910000000000")
        tapAndExpect("https://psciconnect.example", Intent.ACTION_VIEW, "https://psciconnect.example")
        // Done and the Back button are two separate ways out, and each is checked by the account
        // screen's row reappearing.
        click("Done")
        waitForText("Notification Settings")
        compose.onNodeWithText("Help Center").performScrollTo().performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        waitForText("Notification Settings")
    }

    @Test
    fun infoShowsItsContentOpensLinksAndLeads() {
        launchSignedIn()
        openFromAccount("Info")
        waitForText("PSCI Connect brings", substring = true)
        compose.onNodeWithText("support@psciconnect.example").assertExists()
        // The two icon buttons under the card: the website, then email.
        val icons = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))
        icons[0].performScrollTo().performClick()
        assertEquals("https://psciconnect.example", lastStartedIntent().dataString)
        // Not scrolled first: this relies on the second button being on screen after the first was
        // scrolled to.
        icons[1].performClick()
        assertEquals("mailto:support@psciconnect.example", lastStartedIntent().dataString)
        compose.onNodeWithContentDescription("Back").performClick()
        waitForText("Notification Settings")
        compose.onNodeWithText("Info").performScrollTo().performClick()
        // Reopening Info and choosing About must bring up the Strategy section.
        click("About")
        waitForText("Strategy")
    }
}
