/*
 * Builds the session reminders card from state held here: the notification manager singleton, a
 * permission flag, an enabled flag and a permission launcher wrapped in PermissionManagerState.
 * The content composable receives all of these plus the coroutine scope. A LaunchedEffect reloads
 * the enabled flag through NotificationStateLoader each time the permission flag changes.
 */
package org.ixvilio.psciconnect

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.state.PermissionManagerState
import kotlinx.coroutines.launch

/**
 * The session reminders card: the switch reads the stored setting, and asks for the notification
 * permission first when it is missing. Once granted with reminders on, they are scheduled at once.
 */
@Composable
fun NotificationSettingsCard() {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val notificationManager = remember { PSCINotificationManager.getInstance(context) }
    // Read once on first composition; the launcher callback below updates it after each permission
    // request.
    val permissionGranted = remember { mutableStateOf(notificationManager.hasNotificationPermission) }
    // Starts false and is filled in by NotificationStateLoader in the effect below.
    val enabledState = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionGranted.value = granted
        if (granted && notificationManager.notificationsEnabled) {
            coroutineScope.launch { notificationManager.scheduleSessionNotifications() }
        }
    }
    // Keyed on the launcher, so the wrapper is rebuilt whenever a different launcher instance is
    // returned.
    val permissionManager = remember(launcher) { PermissionManagerState(launcher) }
    LaunchedEffect(permissionGranted.value) {
        NotificationStateLoader(notificationManager, permissionGranted.value, enabledState)()
    }
    Card(modifier = Modifier.fillMaxWidth()) {
        NotificationSettingsCardContent(permissionGranted.value, notificationManager, permissionManager, coroutineScope, enabledState)(this)
    }
}
