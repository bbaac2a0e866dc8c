package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy list item that wraps the strategy image in a full-width card with 12 dp rounded corners.
 */
class StrategyCardItem(private val imageUrl: String) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The URL is captured in the class, so only the flags and composer.skipping decide whether
        // to skip.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(318575160, changed, -1, "org.ixvilio.psciconnect.StrategyView.<anonymous>.<anonymous> (PSCIScreen.kt:649)")
            }

            // The key matches StrategyImageContent's trace key. Keeping it stable lets the content
            // lambda keep its identity across recompositions.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),

                content = composableLambda(composer, -2024876410, true, StrategyImageContent(imageUrl))
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
