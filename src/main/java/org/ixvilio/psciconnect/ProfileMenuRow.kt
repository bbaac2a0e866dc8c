/*
 * Builds one navigation row of the account screen from a Material ListItem with a leading icon, a
 * title and a trailing arrow.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A row of the account screen that leads to another screen.
 */
@Composable
fun ProfileMenuRow(icon: ImageVector, title: String, onClick: () -> Unit) {
    // Both icons are decorative (null descriptions), so only the title is announced; the clickable
    // modifier makes the whole row the tap target.
    ListItem(
        headlineContent = { Text(title) },
        leadingContent = { Icon(icon, contentDescription = null) },
        trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
        modifier = Modifier.clickable(onClick = onClick)
    )
}
