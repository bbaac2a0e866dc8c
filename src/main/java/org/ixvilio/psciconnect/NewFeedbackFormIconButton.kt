/*
 * Shows a close icon button that runs the given callback when tapped. Its icon has a null content
 * description, so it is treated as decorative.
 */
package org.ixvilio.psciconnect

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun NewFeedbackFormIconButton(onClick: () -> Unit) {
    IconButton(onClick) { Icon(Icons.Default.Close, contentDescription = null) }
}
