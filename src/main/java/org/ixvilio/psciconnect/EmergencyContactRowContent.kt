/*
 * Holds a title, a number and two flags, and passes them unchanged to EmergencyContactRow whenever
 * this composable lambda is invoked.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class EmergencyContactRowContent(
    private val title: String,
    private val number: String,
    private val isPrimary: Boolean,
    private val isHighlighted: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        EmergencyContactRow(title, number, isPrimary, isHighlighted)
    }
}
