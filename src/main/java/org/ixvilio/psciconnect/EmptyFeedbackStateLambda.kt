package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposition callback: re-runs EmptyFeedbackState
class EmptyFeedbackStateLambda(private val modifier: Modifier, private val changed: Int) :
    @Composable () -> Unit {
    /**
     * Only the modifier captured at construction is reused; changed is kept but not read.
     */
    @Composable
    override fun invoke() {
        EmptyFeedbackState(modifier)
    }
}
