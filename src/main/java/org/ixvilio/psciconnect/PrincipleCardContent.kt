/*
 * Draws one principle card row: a colored, rounded badge that holds either a remote icon or a
 * small white dot, followed by the principle's label. The badge color comes from parsing the
 * item's color string. The choice between icon and dot depends only on whether iconUrl begins with
 * http.
 */
package org.ixvilio.psciconnect

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

internal class PrincipleCardContent(
    private val item: PrincipleItem
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(all = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconUrl = item.iconUrl
            // Falls back to orange when the color string cannot be parsed
            val background = try {
                Color(AndroidColor.parseColor(item.color))
            } catch (e: Exception) {
                Color(0xFFFF9800)
            }
            // The badge is a fixed 44dp square with 12dp rounded corners, and it centers whatever
            // sits inside it.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(background, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The prefix test matches both http and https URLs; any other value, such as a
                // relative path, gets the placeholder dot.
                if (iconUrl.startsWith("http")) {
                    // Coil loads the image asynchronously with a crossfade and fits it into 24dp
                    // inside the badge; the label doubles as its content description for
                    // accessibility.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(iconUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = item.label,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(Color.White, CircleShape)
                    )
                }
            }
            // The label sits to the right of the badge, 16dp away because of the Row's spacing.
            Text(
                text = item.label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
