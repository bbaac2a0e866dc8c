/*
 * Composable slot that draws LocationSection for the held venue coordinates, which may be null.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class LocationSectionAltContent(
    private val coordinates: Coordinates?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LocationSection(coordinates)
    }
}
