/*
 * Supplies the About label as button content. Its colour comes from the theme's onSurface, so it
 * follows the active colour scheme.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class InfoScreenAboutButtonText {
    companion object {
        val instance: @Composable RowScope.() -> Unit = {
            Text("About", color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
