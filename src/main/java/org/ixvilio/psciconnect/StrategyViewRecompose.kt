package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts StrategyView with the same view model and the force bit set when invalidated.
 */
class StrategyViewRecompose(private val aboutState: PSCIViewModel, private val changed: Int) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, force: Int) {
        StrategyView(aboutState, composer, updateChangedFlags(changed or 1))
    }
}
