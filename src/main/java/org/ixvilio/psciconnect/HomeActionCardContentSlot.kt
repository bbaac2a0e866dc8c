/*
 * Binds an icon, a label and a click handler to HomeActionCardContent and exposes the result as a
 * parameterless composable lambda for slot parameters.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class HomeActionCardContentSlot(
    private val icon: ImageVector,
    private val label: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeActionCardContent(icon, label, onClick)
    }
}
