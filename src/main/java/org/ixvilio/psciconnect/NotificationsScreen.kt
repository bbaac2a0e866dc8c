/*
 * Loads the notifications once on entry and keeps them in local state. It shows a spinner until
 * the fetch returns, then either an empty message or a keyed lazy list. Both read actions run on
 * the screen's coroutine scope: each calls the backend, then replaces the whole list with a fresh
 * fetch. The unread styling and the Mark all button therefore follow the reloaded data.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import theme.TextStyles

/**
 * The signed-in user's notifications. Marking one or all as read reloads the list from the
 * backend, so what shows is what the backend kept. fetchNotifications gives an empty list when the
 * backend fails, so a failure shows the empty state.
 */
@Composable
fun notificationsScreen(apiService: APIService) {
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val notifications = remember { mutableStateOf<List<NotificationItem>>(emptyList()) }
    // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on every
    // recomposition. loading stays true until the fetch returns.
    LaunchedEffect(Unit) {
        notifications.value = apiService.fetchNotifications()
        loading.value = false
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Notifications", modifier = Modifier.weight(1f), style = TextStyles.screenTitle)
            // Shown only while at least one item is unread, so the button disappears after a
            // reload in which every item is read.
            if (notifications.value.any { !it.isRead }) {
                TextButton(onClick = {
                    scope.launch {
                        apiService.markAllNotificationsAsRead()
                        // Nothing changes locally between the two calls; the list updates only
                        // when this second fetch returns.
                        notifications.value = apiService.fetchNotifications()
                    }
                }) { Text("Mark all as read") }
            }
        }
        when {
            // loading is checked first, so the empty message never flashes before the first fetch
            // has finished.
            loading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            notifications.value.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No notifications yet", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            else -> LazyColumn(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keying by id lets the reloaded list keep each row's identity when items move or
                // change read state.
                items(notifications.value, key = { it.id }) { item ->
                    NotificationCard(item) {
                        scope.launch {
                            apiService.markNotificationAsRead(item.id)
                            notifications.value = apiService.fetchNotifications()
                        }
                    }
                }
            }
        }
    }
}
