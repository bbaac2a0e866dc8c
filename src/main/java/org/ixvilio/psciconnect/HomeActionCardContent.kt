/*
 * Draws one shortcut tile: a 40dp tinted circle holding the icon, with the label beneath it.
 * onClick is the tile's only behaviour.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A tappable shortcut: the icon in a tinted circle above its label.
 */
@Composable
internal fun HomeActionCardContent(icon: ImageVector, label: String, onClick: () -> Unit) {
    // clip comes before clickable, so the touch ripple is cut to the 12dp rounded corners. padding
    // comes after clickable, so the 8dp around the content is still tappable.
    Column(
        modifier = Modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Box(
            modifier = Modifier.size(40.dp).background(Color(0xFFFF9500).copy(alpha = 0.12f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The icon is drawn through HomeActionIconSlot, which also receives the label;
            // contentAlignment centres it in the circle.
            HomeActionIconSlot(icon, label)()
        }
        Text(text = label, color = Color.Black, fontSize = 12.sp)
    }
}
