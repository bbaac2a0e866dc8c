/*
 * Copies the manager's notificationsEnabled flag into the shared enabledState once, logging
 * instead of throwing when the manager is absent or the read fails.
 */
package org.ixvilio.psciconnect

import android.util.Log
import androidx.compose.runtime.MutableState

// Loads the initial notification state into enabledState.
class NotificationStateLoader(
    private val notificationManager: PSCINotificationManager?,
    private val permissionGranted: Boolean,
    private val enabledState: MutableState<Boolean>
) {
    operator fun invoke() {
        if (notificationManager != null) {
            try {
                enabledState.value = notificationManager.notificationsEnabled
                Log.d("ProfileScreen", "State updated - enabled: ${enabledState.value}, permission: $permissionGranted")
            } catch (e: Exception) {
                Log.e("ProfileScreen", "Error loading initial notification state", e)
                e.printStackTrace()
            }
        } else {
            Log.w("ProfileScreen", "NotificationManager is null in LaunchedEffect")
        }
    }
}
