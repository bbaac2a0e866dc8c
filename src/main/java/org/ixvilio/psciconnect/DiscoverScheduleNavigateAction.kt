/*
 * Click handler that sends the held NavController to the "schedule" route on each call.
 */
package org.ixvilio.psciconnect

import androidx.navigation.NavController

internal class DiscoverScheduleNavigateAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("schedule")
    }
}
