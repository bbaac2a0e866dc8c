package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.state.StrategySection

/**
 * Restarts StrategySectionCard with the same item and the force bit set after invalidation.
 */
class StrategySectionCardRecompose(private val item: StrategySection, private val changed: Int) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, force: Int) {
        StrategySectionCard(item, composer, updateChangedFlags(changed or 1))
    }
}
