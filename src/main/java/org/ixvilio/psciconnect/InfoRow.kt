/*
 * Renders one icon-and-text row: a decorative icon, then a column with the label over the value.
 * The two flags are independent. isPrimary picks the value's colour, and isSelectable decides
 * whether the value can be selected. Both default to false, giving plain onSurface text that
 * cannot be selected.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A label over its value. A primary row shows the value in the primary colour; a selectable one
 * lets the user select and copy the value.
 */
@Composable
fun InfoRow(icon: ImageVector, label: String, value: String, isPrimary: Boolean = false, isSelectable: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the label text beside it names the row.
        Icon(icon, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Column {
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The colour is chosen once and shared by both branches, so selectable and plain
            // values look the same apart from selection.
            val color = if (isPrimary) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            if (isSelectable) {
                // Only the value sits inside SelectionContainer, so selecting and copying never
                // picks up the label.
                SelectionContainer { Text(value, color = color, fontWeight = FontWeight.Medium) }
            } else {
                Text(value, color = color, fontWeight = FontWeight.Medium)
            }
        }
    }
}
