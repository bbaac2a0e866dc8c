/*
 * Click handler that sends the held NavController to the "helpcenter" route on each call.
 */
package org.ixvilio.psciconnect

import androidx.navigation.NavController

internal class DateInfoHelpCenterNavigateAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("helpcenter")
    }
}
