/*
 * Builds the sub tab bar's buttons by acting as a function over LazyListScope, so an instance can
 * go wherever a LazyRow content lambda is expected. For each index it reads that item from items,
 * compares its id with selectedKey to choose the styling, and sends clicks back through onSelect.
 * The class keeps no state of its own.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.PSCISubTab

// LazyRow content of the sub tab bar: one button per sub tab, the selected one highlighted
internal class SubTabRowContent(
    private val items: List<PSCISubTab>,
    private val selectedKey: String,
    private val onSelect: (PSCISubTab) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * contentType returns null for every index, so all buttons share one content type, and with no
     * key given each button is tracked by its position.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            contentType = { _ -> null }
        ) { idx: Int ->
            val item = items[idx]
            // Selection is matched by id string: if no id equals selectedKey, no button is
            // highlighted, and if ids repeat, every match is highlighted.
            val isSelected = selectedKey == item.id

            // Tapping only reports the item to onSelect; the highlight moves only when the caller
            // passes a new selectedKey.
            Button(
                onClick = { onSelect(item) },
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isSelected) Color.White else Color.White.copy(alpha = 0.3f),
                    contentColor = if (isSelected) Color(0xFFFF9500) else Color.White
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp)
            ) {
                // The selected tab gets medium weight, an opaque white container and the accent
                // text color; the others get normal weight, 30% white and white text.
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
                )
            }
        }
    }
}
