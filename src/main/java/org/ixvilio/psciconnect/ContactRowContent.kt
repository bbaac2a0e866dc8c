/*
 * Wraps one icon, a title, a subtitle and two flags as a composable lambda that renders ContactRow
 * with those fixed values each time it is invoked.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class ContactRowContent(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String,
    private val isPrimary: Boolean,
    private val isExternal: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ContactRow(icon, title, subtitle, isPrimary, isExternal)
    }
}
