/*
 * Renders the session reminder row: a title, a status line and a Switch. The Switch's position
 * comes from the shared enabledState combined with the permission flag. Taps go to a
 * NotificationSwitchHandler built from the same constructor values, so the card and the handler
 * read and write one MutableState.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.PermissionManagerState
import kotlinx.coroutines.CoroutineScope

/**
 * permissionGranted is a fixed snapshot, so the text and Switch only reflect a permission change
 * once a new instance is built.
 */
class NotificationSettingsCardContent(
    private val permissionGranted: Boolean,
    private val notificationManager: PSCINotificationManager?,
    private val permissionManager: PermissionManagerState,
    private val coroutineScope: CoroutineScope,
    private val enabledState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text the leftover width, keeping the Switch at its own size at
            // the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = "Session Reminders",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall
                )
                // Without permission, the hint turns the error colour, and a tap on the Switch
                // goes to the permission request.
                Text(
                    text = if (permissionGranted) "Get notified 15 minutes before sessions" else "Permission required - tap to enable",
                    color = if (permissionGranted) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The Switch shows on only if both values are true; for example, enabledState true
            // with no permission renders off. It is disabled when there is no manager.
            Switch(
                checked = enabledState.value && permissionGranted,
                onCheckedChange = NotificationSwitchHandler(permissionGranted, notificationManager, coroutineScope, permissionManager, enabledState),
                enabled = notificationManager != null
            )
        }
    }
}
