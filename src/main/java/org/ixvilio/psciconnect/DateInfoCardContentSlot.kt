/*
 * Adapts DateInfoCardContent to a parameterless composable lambda by holding the icon and text it
 * draws.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class DateInfoCardContentSlot(
    private val icon: ImageVector,
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DateInfoCardContent(icon, text)
    }
}
