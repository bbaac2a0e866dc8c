/*
 * Renders a captured vector as a 24dp icon tinted with the theme's onSurface colour, the same size
 * and tint as the back-arrow icon.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class SocialIconContent(private val vector: ImageVector) {
    @Composable
    operator fun invoke() {
        // With contentDescription set to null, accessibility services treat this icon as
        // decorative and skip it.
        Icon(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )

    }

}
