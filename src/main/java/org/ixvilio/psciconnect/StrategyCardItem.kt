/*
 * Wraps the strategy image in a full-width card with 12 dp rounded corners, so it can serve as the
 * content of one lazy list row.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StrategyCardItem(private val imageUrl: String) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
            // The card's content lambda runs in ColumnScope, and this passes that scope on to
            // StrategyImageContent, which loads and draws imageUrl.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),

                content = { StrategyImageContent(imageUrl)(this) }
            )
    }
}
