/*
 * Builds the Workshop section's heading once, as a shared composable lambda: a school icon in a
 * fixed tint, an 8dp gap, then the title in the theme's onSurface colour with semi-bold
 * titleMedium. The Row centres the icon and the text vertically against each other.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The body behind WorkshopSectionComposables' lambda: the section's heading. It reads no state.
 */
internal object WorkshopSectionSingletons {
    val title: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative: with a null content description, accessibility services read
            // only the title beside it.
            Icon(Icons.Default.School, contentDescription = null, tint = Color(0xFFFF9500))
            Spacer(Modifier.width(8.dp))
            Text(
                text = "Workshop",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
