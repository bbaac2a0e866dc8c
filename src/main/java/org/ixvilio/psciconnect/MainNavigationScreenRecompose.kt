package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import app.state.AuthSessionStore

// Routes the main navigation screen state into the current Compose frame.
class MainNavigationScreenRecompose(
    private val appState: AuthSessionStore,
    private val apiService: APIService,
    private val onBack: () -> Unit
) {
    /**
     * Forwards the session store, the API service and onBack to MainNavigationScreen unchanged.
     */
    @Composable
    operator fun invoke() {
        MainNavigationScreen(appState, apiService, onBack)
    }
}
