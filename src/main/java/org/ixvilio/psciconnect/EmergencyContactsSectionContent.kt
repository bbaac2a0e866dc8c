package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

/**
 * Wraps EmergencyContactsSection as a composable lambda value that takes no arguments.
 */
private class EmergencyContactsSectionContent : @Composable () -> Unit {
    @Composable override fun invoke() {
        EmergencyContactsSection()
    }
}
