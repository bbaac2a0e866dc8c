package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.StrategySection

/**
 * Card body for one StrategySection: the title, an 8 dp gap, then the description, inside 16 dp
 * padding.
 */
class StrategySectionCardContent(private val item: StrategySection) : (ColumnScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 16 and the composer is skipping. The item is
        // captured in the class, so no flag tracks it.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1949077890, changed, -1, "org.ixvilio.psciconnect.StrategySectionCard.<anonymous> (PSCIScreen.kt:703)")
            }
            Column(modifier = Modifier.padding(16.dp)) {
                // The title color is a fixed ARGB literal, so it ignores the theme's color scheme,
                // unlike the description.
                Text(
                    text = item.title,
                    color = Color(0xFFFF9500),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )

                // The Column adds no spacing of its own, so this Spacer alone sets the gap between
                // the texts.
                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = item.description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
