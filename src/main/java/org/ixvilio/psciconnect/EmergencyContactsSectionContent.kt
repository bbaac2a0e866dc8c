/*
 * Composable lambda object that keeps no state and only calls EmergencyContactsSection.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class EmergencyContactsSectionContent : @Composable () -> Unit {
    @Composable override fun invoke() {
        EmergencyContactsSection()
    }
}
