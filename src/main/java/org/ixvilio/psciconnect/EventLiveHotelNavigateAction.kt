/*
 * Click handler that sends the held NavController to the "hotel" route on each call.
 */
package org.ixvilio.psciconnect

import androidx.navigation.NavController

internal class EventLiveHotelNavigateAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("hotel")
    }
}
