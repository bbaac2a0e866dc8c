/*
 * Suspending load step that waits one second, fills the shared feedback list with two fixed items,
 * then clears the loading flag. It must run inside a coroutine.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

class HomeFeedbackLoadEffect(private val feedbackItemsState: MutableState<List<FeedbackItem>>, private val isLoadingState: MutableState<Boolean>) {
    suspend operator fun invoke() {
    // Simulate loading feedback items
    kotlinx.coroutines.delay(1000)
    
    // Mock data
    feedbackItemsState.value = listOf(
        FeedbackItem(
            id = "1",
            subject = "App performance issue",
            message = "The app seems to lag when scrolling through sessions.",
            type = "BUG_REPORT",
            priority = "MEDIUM",
            status = "IN_PROGRESS",
            createdAt = "2024-01-15T10:30:00Z",
            updatedAt = "2024-01-16T14:20:00Z"
        ),
        FeedbackItem(
            id = "2",
            subject = "Feature request: Dark mode",
            message = "Would love to see a dark mode option in the app settings.",
            type = "FEATURE_REQUEST",
            priority = "LOW",
            status = "OPEN",
            createdAt = "2024-01-10T09:15:00Z",
            updatedAt = "2024-01-10T09:15:00Z"
        )
    )

    // Cleared last, so observers see loading end only after the list is set; if the coroutine is
    // cancelled during the delay, neither state changes.
    isLoadingState.value = false
}
}
