/*
 * Puts the close icon in an icon button whose click runs the onClose callback given at
 * construction; callers draw it by invoking the object as a composable.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The member detail bar's navigation slot: the close icon, which calls onClose.
 */
internal class MemberDetailCloseButton(
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onClose, content = PSCIScreenSingletons.closeIcon)
    }
}
