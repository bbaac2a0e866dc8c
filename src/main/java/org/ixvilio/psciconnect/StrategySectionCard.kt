/*
 * Frames one strategy section in a Material card filled with the theme's surfaceVariant colour.
 * StrategySectionCardContent supplies what goes inside.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.StrategySection

/**
 * One built-in strategy section in a full-width card with 12 dp corners.
 */
@Composable
fun StrategySectionCard(item: StrategySection) {
    // StrategySectionCardContent returns a ColumnScope lambda. It is invoked with the card's own
    // scope, so its children stack in the card's column.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        content = { StrategySectionCardContent(item)(this) }
    )
}
