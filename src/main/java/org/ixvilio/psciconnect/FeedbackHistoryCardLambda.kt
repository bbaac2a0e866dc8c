package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Recomposition callback: re-runs FeedbackHistoryCard
class FeedbackHistoryCardLambda(private val item: FeedbackItem, private val changed: Int) :
    @Composable () -> Unit {
    /**
     * The captured item drives each re-run; changed is kept but not read.
     */
    @Composable
    override fun invoke() {
        FeedbackHistoryCard(item)
    }
}
