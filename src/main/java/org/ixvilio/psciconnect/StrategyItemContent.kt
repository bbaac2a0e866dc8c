package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.state.StrategySection

/**
 * Row content for the built-in strategy sections. The index must lie within items.
 */
class StrategyItemContent(private val items: List<StrategySection>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Mark the scope and index parameters as changed or unchanged
        var dirty = changed
        // Asks the composer only when the caller left the scope bits unset: 4 marks changed, 2
        // unchanged.
        if (changed and 0xe == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            // Same for index: 32 marks changed, 16 unchanged.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips only when the dirty flags equal 146 while the composer is skipping.
        if (dirty and 0x2db != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            val item = items[index]
            composer.startReplaceableGroup(-703637768)
            // Passing 0 leaves StrategySectionCard to check item for changes itself.
            StrategySectionCard(item, composer, 0)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
