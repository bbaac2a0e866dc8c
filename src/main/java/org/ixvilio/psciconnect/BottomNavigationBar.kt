/*
 * Draws the app's bottom tab bar from a fixed list of five items. The bar reads the controller's
 * current back-stack entry as Compose state, so every navigation recomposes it with the new route.
 */
package org.ixvilio.psciconnect

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.state.BottomNavItem

// The five tabs, in bar order; each route is one of MainNavHostContent's.
private val bottomNavItems = listOf(
    BottomNavItem("home", "Home", Icons.Filled.Home),
    BottomNavItem("schedule", "Schedule", Icons.Filled.DateRange),
    BottomNavItem("hotel", "Hotel", Icons.Filled.Hotel),
    BottomNavItem("psci", "PSCI", Icons.Filled.Info),
    BottomNavItem("account", "Account", Icons.Filled.AccountCircle)
)

/**
 * Highlights the tab whose route is on top of the controller's back stack.
 */
@Composable
fun BottomNavigationBar(navController: NavController) {
    // Because this is State, any change to the back stack, such as a tab tap or a back press,
    // recomposes the bar.
    val backStackEntry by navController.currentBackStackEntryAsState()
    NavigationBar {
        // The route is null until the controller has a destination. The items, the route and the
        // controller are handed together to the content object that draws the tabs.
        with(BottomNavigationBarContent(bottomNavItems, backStackEntry?.destination?.route, navController)) {
            invoke()
        }
    }
}
