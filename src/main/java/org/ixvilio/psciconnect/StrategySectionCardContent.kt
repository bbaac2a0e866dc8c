/*
 * Lays out one strategy section as a title above a description, with an 8 dp gap between them,
 * inside 16 dp of padding.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.StrategySection

class StrategySectionCardContent(private val item: StrategySection) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
            // This Column is a new one that does its own stacking. The padding applies on every
            // side, inside whatever card holds this content.
            Column(modifier = Modifier.padding(16.dp)) {
                // The title keeps one fixed ARGB color whatever the theme. The titleMedium style
                // is copied with only the weight changed to SemiBold, so its other settings stay.
                Text(
                    text = item.title,
                    color = Color(0xFFFF9500),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The description's color comes from the theme's onSurfaceVariant, so unlike the
                // title it follows the active color scheme.
                Text(
                    text = item.description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
    }
}
