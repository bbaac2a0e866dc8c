/*
 * Opens the notifications list from the account tab and checks the Unread marker after a single
 * tap and after Mark all as read. Each change is checked on screen and then read back with
 * APIService.fetchNotifications, to confirm it reached the backend. The second test stops
 * BackendStub before launch and expects the empty state.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStub

/** The notifications list, reached from the account screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {
    private fun openNotifications() {
        launchSignedIn()
        click("Account")
        waitForText("Notification Settings")
        compose.onNodeWithText("Notifications").performScrollTo().performClick()
    }

    /**
     * A notification counts as unread when a node has both its title and the Unread description;
     * it is scrolled into view first, since list items off screen are not in the tree.
     */
    private fun isUnread(title: String): Boolean {
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        return compose.onAllNodes(hasText(title) and hasContentDescription("Unread")).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun tapMarksOneReadAndMarkAllMarksTheRest() {
        openNotifications()
        waitForText("Keynote moved to Hall A")
        // n-101 is read in the data, n-102 is not.
        assertFalse(isUnread("Welcome to the conference"))
        assertTrue(isUnread("Keynote moved to Hall A"))
        click("Keynote moved to Hall A")
        // Marking is asynchronous, so the marker is polled for up to 20 s instead of checked once.
        compose.waitUntil(20_000) { !isUnread("Keynote moved to Hall A") }
        val kept = runBlocking { APIService().fetchNotifications() }
        // Only the tapped id joins the one already read, so the tap changed no other notification.
        assertEquals(listOf("n-101", "n-102"), kept.filter { it.isRead }.map { it.id })
        assertTrue(isUnread("Lunch is served"))
        click("Mark all as read")
        compose.waitUntil(20_000) { !isUnread("Lunch is served") }
        // The action is hidden once nothing is left unread.
        compose.onNodeWithText("Mark all as read").assertDoesNotExist()
        assertTrue(runBlocking { APIService().fetchNotifications() }.all { it.isRead })
    }

    @Test
    fun backendDownShowsTheEmptyState() {
        BackendStub.start().stop()
        openNotifications()
        waitForText("No notifications yet")
    }
}
