/*
 * Draws an optional semi-bold subtitle as a lazy list item, with 8 dp of padding below, in the
 * theme's onSurfaceVariant color.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class TeamViewSubtitle(
    private val text: String?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null text emits no content, so callers can pass the subtitle straight through without
        // checking it first.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}
