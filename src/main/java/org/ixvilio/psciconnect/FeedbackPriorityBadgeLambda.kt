package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Recomposition callback: re-runs FeedbackPriorityBadge
class FeedbackPriorityBadgeLambda(private val priority: FeedbackPriority, private val changed: Int) :
    @Composable () -> Unit {
    /**
     * The captured priority decides what is re-run; changed is kept but not read.
     */
    @Composable
    override fun invoke() {
        FeedbackPriorityBadge(priority)
    }
}
