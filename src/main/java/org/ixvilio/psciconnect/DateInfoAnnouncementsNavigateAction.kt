/*
 * Click handler that sends the held NavController to the "announcements" route on each call.
 */
package org.ixvilio.psciconnect

import androidx.navigation.NavController

internal class DateInfoAnnouncementsNavigateAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("announcements")
    }
}
