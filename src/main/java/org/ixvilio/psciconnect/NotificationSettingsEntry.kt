/*
 * Lays out the notification settings route as a padded full-screen column, with the screen title
 * in the shared title style followed by NotificationSettingsCard, 16dp apart.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.TextStyles

/**
 * The "notification_settings" route: the session reminders card on its own.
 */
@Composable
fun NotificationSettingsEntry() {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Notification Settings", style = TextStyles.screenTitle)
        // Takes no arguments, because the card gets its context and manager by itself.
        NotificationSettingsCard()
    }
}
