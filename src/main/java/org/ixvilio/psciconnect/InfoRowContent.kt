/*
 * Stores an icon, a label, a value and two flags, and on each composable invocation passes them
 * unchanged, in order, to InfoRow.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class InfoRowContent(
    private val icon: ImageVector,
    private val label: String,
    private val value: String,
    private val isPrimary: Boolean,
    private val isSelectable: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        InfoRow(icon, label, value, isPrimary, isSelectable)
    }
}
