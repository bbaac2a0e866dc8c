/*
 * Wraps the composable lambda that SocialIconContent returns in a Material IconButton, which runs
 * it as the button content and forwards taps to onClick.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A bare icon button; SocialIconContent draws the icon.
 */
@Composable
fun SocialIconButton(vector: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        SocialIconContent(vector)()
    }
}
