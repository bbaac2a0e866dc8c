/*
 * Wraps EventEndedCardContent and its NavController as a parameterless composable lambda for slot
 * parameters.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class EventEndedCardContentSlot(
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventEndedCardContent(navController)
    }
}
