package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Recomposition callback: re-runs FeedbackStatusBadge
class FeedbackStatusBadgeLambda(private val status: FeedbackStatus, private val changed: Int) :
    @Composable () -> Unit {
    /**
     * The status stored at creation drives the re-run; changed is kept but not read.
     */
    @Composable
    override fun invoke() {
        FeedbackStatusBadge(status)
    }
}
