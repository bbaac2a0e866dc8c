/*
 * Builds the signed-in shell: a Scaffold whose bottom bar and content host share a single
 * NavController.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.state.AuthSessionStore

/**
 * The signed-in app: the routes of MainNavHostContent above the bottom bar, both driven by one
 * controller.
 */
@Composable
fun MainNavigationScreen(appState: AuthSessionStore, apiService: APIService, onBack: () -> Unit) {
    // One remembered controller is shared by the bar and the host, so the selected tab and the
    // current route stay in step.
    val navController = rememberNavController()
    // innerPadding is forwarded to MainNavHostContent so routed content is not hidden behind the
    // bottom bar.
    Scaffold(
        bottomBar = { MainNavigationBottomBar(navController)() }
    ) { innerPadding ->
        MainNavHostContent(navController, appState, apiService, onBack)(innerPadding)
    }
}
