/*
 * Lays out one label and value pair of the profile card in a row. The optional dividers sit in the
 * outer Column, outside the row's padding, so they span the card's full width.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * One labelled value of the profile card, with an optional divider above and below.
 */
@Composable
fun ProfileInfoRow(
    label: String,
    value: String,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false
) {
    Column {
        // Both flags default to false, so a row between two others can skip its dividers and avoid
        // doubled lines.
        if (showTopDivider) HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            // The label keeps its natural width and the value takes the rest, right-aligned, so a
            // long value wraps inside the right-hand part.
            Text(value, modifier = Modifier.weight(1f), textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium)
        }
        if (showBottomDivider) HorizontalDivider()
    }
}
