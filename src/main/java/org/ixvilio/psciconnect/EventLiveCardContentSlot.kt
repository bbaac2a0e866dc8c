/*
 * Wraps EventLiveCardContent and its NavController as a parameterless composable lambda for slot
 * parameters.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class EventLiveCardContentSlot(
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventLiveCardContent(navController)
    }
}
