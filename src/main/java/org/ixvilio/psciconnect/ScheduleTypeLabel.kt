/*
 * Draws a content-type label that is orange when it is the selected type and white otherwise.
 * Because it reads selectedType, the label redraws when the selection changes.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun scheduleTypeLabel(
    type: ScheduleContentType,
    selectedType: MutableState<ScheduleContentType>
) {
    Text(
        type.label,
        color = if (selectedType.value == type) Color(0xFFFF9500) else Color.White,
        fontWeight = FontWeight.Medium
    )
}
