/*
 * Builds the main NavHost, which maps eleven string routes to screens and starts at "home". The
 * caller's inner padding is applied to the whole host. Route strings used elsewhere, such as the
 * bottom bar items, must match these exactly, because navigating to an unregistered route throws.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.state.AuthSessionStore

// Routes the main navigation navhost content state into the current Compose frame.
class MainNavHostContent(
    private val navController: NavHostController,
    private val appState: AuthSessionStore,
    private val apiService: APIService,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        NavHost(
            navController = navController,
            startDestination = "home",
            modifier = Modifier.padding(innerPadding)
        ) {
            // viewModel() here is scoped to this destination's back stack entry, so the home
            // screen's model lives as long as that entry does.
            composable("home") {
                HomeScreenContent(navController, viewModel())()
            }
            composable("schedule") {
                ScheduleScreenEntry()
            }
            composable("hotel") {
                HotelScreenEntry()
            }
            composable("psci") {
                PSCIScreenEntry()
            }
            composable("account") {
                // The account screen receives the shared session store, the API service, the
                // caller's back action and the controller.
                ProfileScreen(appState, apiService, onBack, navController)
            }
            composable("notifications") {
                    notificationsScreen(apiService)
            }
            composable("notification_settings") {
                NotificationSettingsEntry()
            }
            composable("announcements") {
                AnnouncementsScreen(navController)
            }
            // Back on the help center pops one entry and returns to whichever screen opened it.
            composable("helpcenter") {
                HelpCenterScreenContent(
                    onNavigateBack = { navController.popBackStack() }
                )()
            }
            composable("info") {
                InfoScreenRestart(navController)()
            }
            composable("speakers") {
                SpeakersScreenRecompose(navController, apiService, 0)()
            }
        }
    }
}
