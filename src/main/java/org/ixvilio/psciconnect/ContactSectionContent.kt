/*
 * Composable lambda object whose only work is calling ContactSection.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class ContactSectionContent : @Composable () -> Unit {
    @Composable override fun invoke() {
        ContactSection()
    }
}
