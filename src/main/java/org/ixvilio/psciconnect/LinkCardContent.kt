/*
 * Supplies the parts of a link card: a click action that only forwards to its callback, and a row
 * with a leading icon, a label and a trailing open-in-new icon. One tint color is shared by the
 * row's icons and text.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Click action of a link card; forwards to the given callback.
 */
class LinkCardClickAction(
    private val onClick: () -> Unit
) {
    operator fun invoke() {
        // Runs the callback every time it is invoked, so repeated taps call it repeatedly.
        onClick()
    }
}

class LinkCardContent(
    private val icon: ImageVector,
    private val tint: Color,
    private val label: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With no content description, accessibility services treat the leading icon as
            // decorative.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = tint
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The weight gives the label all width left after the 16dp icon, the 12dp spacer and
            // the 12dp trailing icon. This keeps the trailing icon at the row's end.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = tint,
                style = MaterialTheme.typography.bodyMedium
            )
            // The auto-mirrored icon flips in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.OpenInNew,
                contentDescription = "Open link",
                modifier = Modifier.size(12.dp),
                tint = tint
            )
        }
    }
}
