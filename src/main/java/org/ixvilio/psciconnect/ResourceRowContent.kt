/*
 * Binds an icon, a title, a subtitle and the primary and external flags to ResourceRow, and
 * renders it with those fixed values whenever invoked as a composable.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class ResourceRowContent(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String,
    private val isPrimary: Boolean,
    private val isExternal: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ResourceRow(icon, title, subtitle, isPrimary, isExternal)
    }
}
