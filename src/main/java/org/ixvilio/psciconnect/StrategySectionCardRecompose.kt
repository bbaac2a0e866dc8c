package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import app.state.StrategySection

/**
 * Restarts StrategySectionCard with the same item after invalidation.
 */
class StrategySectionCardRecompose(private val item: StrategySection, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StrategySectionCard(item)
    }
}
