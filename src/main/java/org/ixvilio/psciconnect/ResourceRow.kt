/*
 * Draws one row of a resource list: a leading icon, a title over a subtitle, and an optional
 * trailing mark. Both flags default to false, so a plain call gives a muted icon and no mark.
 * Every icon has a null content description, so screen readers read only the two texts.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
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
 * An icon, a title over a subtitle, and an open-in-new mark when the row leads out of the app.
 * A primary row tints its icon with the primary colour.
 */
@Composable
fun ResourceRow(icon: ImageVector, title: String, subtitle: String, isPrimary: Boolean = false, isExternal: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A primary row gets the theme's primary tint; any other row gets the muted
        // onSurfaceVariant colour.
        Icon(icon, null, tint = if (isPrimary) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
        // The text column takes all remaining width, which pushes the external mark to the row's
        // far end and lets long titles wrap.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.Medium)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // Absent when isExternal is false, so internal rows end at the text.
        if (isExternal) Icon(Icons.AutoMirrored.Filled.OpenInNew, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
