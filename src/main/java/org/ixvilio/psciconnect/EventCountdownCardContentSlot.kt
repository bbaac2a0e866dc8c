/*
 * Carries the countdown values, the enabled flag, the NavController and the nullable venue
 * coordinates into EventCountdownCardContent. This lets the countdown card be passed as a
 * no-argument composable slot.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class EventCountdownCardContentSlot(
    private val daysRemaining: Int,
    private val enabled: Boolean,
    private val millis: Long,
    private val navController: NavController,
    private val coordinates: Coordinates?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventCountdownCardContent(daysRemaining, enabled, millis, navController, coordinates)
    }
}
