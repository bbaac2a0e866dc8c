/*
 * Builds the content row for the hotel booking button: a Language icon, the white label, then an
 * external-link icon at the far end. It uses a RowScope lambda, so it fits a Material3 button's
 * content slot.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class HotelScreenButtonContent {
    companion object {
        /**
         * Created once in the companion object and shared by every caller.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null content description marks the icon as decorative, since the label next
                // to it gives its meaning.
                Icon(Icons.Default.Language, null, Modifier.size(18.dp), tint = Color.White)
                Text("Book on Hotel Website", color = Color.White,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium))
                // Weight 1f takes the row's leftover width, which pushes the trailing icon to the
                // end edge.
                Spacer(Modifier.weight(1f))
                // The auto-mirrored icon flips in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.OpenInNew, null, Modifier.size(16.dp), tint = Color.White)
            }
        }
    }
}
