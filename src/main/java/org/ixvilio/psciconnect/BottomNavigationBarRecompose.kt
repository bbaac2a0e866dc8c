package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// Routes the bottom navigation bar state into the current Compose frame.
class BottomNavigationBarRecompose(
    private val navController: NavController
) {
    /**
     * Draws BottomNavigationBar with the controller given at construction and holds no state of
     * its own.
     */
    @Composable
    operator fun invoke() {
        BottomNavigationBar(navController)
    }
}
