/*
 * Only the chip label is drawn here: its padding sets the chip's inner spacing, and selected
 * switches the weight and the colour.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.DayOption

/**
 * Label of a day chip: white on the orange selected chip, orange on the white ones.
 */
@Composable
fun SubTabContent(option: DayOption?, selected: Boolean) {
    // A null option gives an empty label. The 16 dp by 8 dp padding still gives the chip its size.
    Text(
        text = option?.name.orEmpty(),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.labelMedium,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
        color = if (selected) Color.White else Color(0xFFFF9500)
    )
}
