package org.ixvilio.psciconnect

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.state.AuthSessionStore
import kotlinx.coroutines.delay

/** Records the first launch, sets the notification state from the login state and ends the loading state. */
suspend fun checkConnections(
    appState: AuthSessionStore,
    context: Context,
    notificationsEnabled: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>
) {
    // Runs before any state change, so loading stays visible for at least 500 ms even when the
    // checks finish instantly.
    delay(500) // Small delay to show loading state briefly

    // Check if this is first app launch
    val prefs = appState.prefs
    // A missing key counts as a first launch, so a fresh install or cleared data takes the first
    // branch.
    val isFirstLaunch = prefs.getBoolean("first_launch", true)

    // The first launch always disables notifications, even for a signed-in user, because
    // authentication is only checked from the second run.
    if (isFirstLaunch) {
        // Mark that app has launched before
        prefs.edit().putBoolean("first_launch", false).apply()

        // Set notifications to false by default on first launch
        notificationsEnabled.setStateValue(false)
    } else {
        // Not first launch - check if user is logged in
        if (appState.isAuthenticated.value) {
            // User is logged in - enable notifications by default
            notificationsEnabled.setStateValue(true)

            // If notifications are enabled and permitted, schedule notifications
            try {
                val notificationManager = PSCINotificationManager.getInstance(context)
                // Scheduling needs both the stored preference and the permission, so either being
                // false skips it.
                if (notificationManager.notificationsEnabled &&
                    notificationManager.hasNotificationPermission) {
                    notificationManager.scheduleSessionNotifications()
                }
            } catch (e: Exception) {
                // Failures are logged and swallowed, so loading still ends below.
                Log.w("MainActivity", "Failed to schedule notifications on startup", e)
            }
        } else {
            // User is not logged in - set notifications to false
            notificationsEnabled.setStateValue(false)
        }
    }

    // Reached on every path, so the error is cleared even after a scheduling failure.
    errorMessage.value = null
    loading.value = false
}
