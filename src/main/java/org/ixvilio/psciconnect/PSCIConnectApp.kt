/*
 * Picks the one screen to show from remembered state, checking in order: splash, loading, error,
 * signed out, signed in. The session store, API service, scope and flags are created once and
 * handed to the action objects, which flip these flags to move between screens. The when shows the
 * first branch whose condition holds.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.state.AuthSessionStore
import org.ixvilio.psciconnect.signup.SignupFlowScreen

/**
 * The splash, then the connection check with its loading and error screens, then sign-up while
 * nobody is signed in, else the main screen. A guest counts as signed in until the app restarts.
 */
@Composable
fun PSCIConnectApp() {
    val context = LocalContext.current
    val appState = remember { AuthSessionStore.getInstance(context) }
    val apiService = remember { APIService() }
    val scope = rememberCoroutineScope()
    val showSplash = remember { mutableStateOf(true) }
    val loading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val notificationsEnabled = remember { mutableStateOf(false) }
    // Seeded from the stored session, so a second launch goes straight to the main screen.
    val signedIn = remember { mutableStateOf(appState.isAuthenticated.value) }
    // Copied into a local so Kotlin can smart-cast it to non-null for the error branch's argument,
    // which it cannot do on a state's value property.
    val error = errorMessage.value

    // Order matters here: loading hides any earlier error, and the signed-in choice is reached
    // only after loading ends with no error.
    when {
        // The splash's end hides it, shows loading and starts the first check.
        showSplash.value -> SplashScreen(
            onFinished = RetryConnectionAction(showSplash, scope, loading, errorMessage, appState, context, notificationsEnabled)
        )
        loading.value -> LoadingScreenRecompose()()
        error != null -> ErrorScreenRecompose(
            error,
            RefreshConnectionAction(scope, loading, errorMessage, appState, context, notificationsEnabled)
        )()
        !signedIn.value -> SignupFlowScreen(
            apiService = apiService,
            onRegistrationComplete = ShowVisibleAction(signedIn),
            onBackToLogin = EmptyAction
        )
        else -> MainNavigationScreenRecompose(appState, apiService, HideStateAction(signedIn))()
    }
}
