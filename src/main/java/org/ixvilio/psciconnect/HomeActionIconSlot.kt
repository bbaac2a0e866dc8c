/*
 * Draws an 18dp action icon tinted orange. The label is passed as the content description, so
 * accessibility services read that text for the icon even though the icon itself shows no words.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class HomeActionIconSlot(
    private val icon: ImageVector,
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size(18.dp),
            tint = Color(0xFFFF9500)
        )
    }
}
