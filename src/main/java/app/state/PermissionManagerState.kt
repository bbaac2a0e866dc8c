/*
 * Wraps an activity result launcher so a screen can bring up the notification prompt without
 * holding the activity.
 */
package app.state

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

/**
 * Asks for the runtime permission to post notifications (Android 13 and later). The answer goes to
 * the callback the launcher was registered with.
 */
class PermissionManagerState(private val launcher: ActivityResultLauncher<String>) {
    fun requestNotificationPermission() {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
