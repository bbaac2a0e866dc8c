/*
 * Handles a Switch change by checking permission on the manager at tap time, not from the
 * constructor flag. It then either asks PermissionManagerState for permission or toggles
 * notifications in a coroutine. The checked argument is ignored, and the new state is the value
 * returned by toggleNotifications.
 */
package org.ixvilio.psciconnect

import android.util.Log
import androidx.compose.runtime.MutableState
import app.state.PermissionManagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Requests the notification permission if missing, otherwise toggles notifications.
class NotificationSwitchHandler(
    private val permissionGranted: Boolean,
    private val notificationManager: PSCINotificationManager?,
    private val coroutineScope: CoroutineScope,
    private val permissionManager: PermissionManagerState,
    private val enabledState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (notificationManager == null) {
            Log.e("ProfileScreen", "NotificationManager is null - cannot proceed")
        } else {
            // A failing permission check counts as no permission, so the request path runs instead
            // of the toggle.
            val hasNotificationPermission = try {
                notificationManager.hasNotificationPermission
            } catch (e: Exception) {
                Log.e("ProfileScreen", "Error checking permission", e)
                false
            }
            if (!hasNotificationPermission) {
                Log.w("ProfileScreen", "No notification permission - requesting permission")
                permissionManager.requestNotificationPermission()
            } else {
                // The toggle runs in coroutineScope, so invoke returns before enabledState
                // changes.
                coroutineScope.launch {
                    try {
                        enabledState.value = notificationManager.toggleNotifications()
                        Log.d("ProfileScreen", "UI state updated: enabled=${enabledState.value}, permission=$permissionGranted")
                    } catch (e: Exception) {
                        Log.e("ProfileScreen", "Error during toggle: ${e.message}", e)
                        e.printStackTrace()
                        // After a failed toggle, re-reading notificationsEnabled resyncs the
                        // Switch with the manager. If that read also fails, enabledState is left
                        // as it was.
                        try {
                            enabledState.value = notificationManager.notificationsEnabled
                        } catch (e2: Exception) {
                            Log.e("ProfileScreen", "Error resetting state: ${e2.message}", e2)
                        }
                    }
                }
            }
        }
    }
}
