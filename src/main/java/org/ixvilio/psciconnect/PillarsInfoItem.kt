/*
 * Renders a pillars section title as one lazy-list row, taking its text from the wrapped
 * PillarsInfo and styling it as muted medium body text.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PillarsInfoItem(val info: PillarsInfo) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Top padding of 8dp separates this title from the principle rows that are added before
        // it.
        Text(
            text = info.title,
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
