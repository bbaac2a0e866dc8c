package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

/**
 * Restarts StrategyView with the same view model when invalidated.
 */
class StrategyViewRecompose(private val aboutState: PSCIViewModel, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StrategyView(aboutState)
    }
}
