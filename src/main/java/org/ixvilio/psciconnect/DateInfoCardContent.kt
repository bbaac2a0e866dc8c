/*
 * Draws a small rounded chip in translucent orange, holding an icon and one line of text.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A small tinted chip with an icon and one line of date text.
 */
@Composable
internal fun DateInfoCardContent(icon: ImageVector, text: String) {
    Row(
        modifier = Modifier
            .background(Color(0xFFFF9500).copy(alpha = 0.1f), RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The icon is decorative; the text next to it carries the meaning for screen readers.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(0xFFFF9500))
        // The small medium-weight text keeps two chips side by side in one row.
        Text(text = text, color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}
