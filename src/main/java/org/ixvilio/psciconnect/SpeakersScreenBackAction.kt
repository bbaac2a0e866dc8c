/*
 * Back-navigation callback that pops the top destination off the NavController's back stack.
 */
package org.ixvilio.psciconnect

import androidx.navigation.NavController

internal class SpeakersScreenBackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
