/*
 * Click handler that sends the held NavController to the "account" route on each call.
 */
package org.ixvilio.psciconnect

import androidx.navigation.NavController

internal class DateInfoAccountNavigateAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("account")
    }
}
