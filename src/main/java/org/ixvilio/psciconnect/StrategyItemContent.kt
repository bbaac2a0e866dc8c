/*
 * Draws one strategy section row for a lazy list by picking the item at the row's index and
 * showing its card.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.state.StrategySection

class StrategyItemContent(private val items: List<StrategySection>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
            // In StrategyLazyListContent the row count equals the list size, which keeps index
            // within range.
            StrategySectionCardRecompose(items[index], 0)()
    }
}
