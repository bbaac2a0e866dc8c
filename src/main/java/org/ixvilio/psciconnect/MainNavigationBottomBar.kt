package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

// Adapts the main navigation bottom navigation bar to the app navigation contract.
class MainNavigationBottomBar(
    private val navController: NavHostController
) {
    /**
     * A NavHostController is a NavController, so the bar can share the controller that drives the
     * NavHost.
     */
    @Composable
    operator fun invoke() {
        BottomNavigationBarRecompose(navController)()
    }
}
