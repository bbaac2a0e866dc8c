/*
 * Click handler that sends the held NavController to the "psci" route on each call.
 */
package org.ixvilio.psciconnect

import androidx.navigation.NavController

internal class DateInfoPsciNavigateAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("psci")
    }
}
