/*
 * Captures an icon vector and click handler, then renders SocialIconButton with both when invoked
 * in composition.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class SocialIconButtonRestart(private val vector: ImageVector, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        SocialIconButton(vector, onClick)
    }

}
