/*
 * Draws one tappable emergency contact row: the title on the left, then the number and a phone
 * icon, all in one colour chosen from isPrimary.
 */
package org.ixvilio.psciconnect

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Tapping the row opens the dialer with the number filled in; nothing is called without the user.
 * A primary row is red and bold, a highlighted one sits on a light red background.
 */
@Composable
fun EmergencyContactRow(title: String, number: String, isPrimary: Boolean = false, isHighlighted: Boolean = false) {
    val context = LocalContext.current
    // The primary red applies to the title, the number and the icon alike; other rows follow the
    // theme's onSurface colour.
    val color = if (isPrimary) Color(0xFFD32F2F) else MaterialTheme.colorScheme.onSurface
    // The background comes before clickable and padding, so the highlight and the tap area both
    // cover the padded row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isHighlighted) Color(0xFFFFEBEE) else Color.Transparent)
            .clickable { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the leftover width, which pushes the number and the icon
        // to the right edge.
        Text(title, modifier = Modifier.weight(1f), color = color, fontWeight = if (isPrimary) FontWeight.Bold else FontWeight.Normal)
        Text(number, color = color, fontWeight = FontWeight.SemiBold)
        // The description names the contact for screen readers, for example "Call Police".
        Icon(Icons.Default.Phone, "Call $title", modifier = Modifier.padding(start = 8.dp), tint = color)
    }
}
