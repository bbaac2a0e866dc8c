/*
 * Supplies BuilderService.shared so that HotelScreen receives its service only as a parameter.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

/**
 * The "hotel" route: the hotel screen on the shared content service.
 */
@Composable
fun HotelScreenEntry() {
    HotelScreenRestart(BuilderService.shared)()
}
