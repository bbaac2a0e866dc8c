/*
 * Starts a connection check from a plain callback. It sets the loading state and clears the error
 * synchronously, then launches checkConnections in the given scope, and that check later sets
 * loading back to false.
 */
package org.ixvilio.psciconnect

import android.content.Context
import androidx.compose.runtime.MutableState
import app.state.AuthSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shows the loading state and runs the connection check.
class RefreshConnectionAction(
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val appState: AuthSessionStore,
    private val context: Context,
    private val notificationsEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Both states change before the coroutine starts, so the loading UI appears in the next
        // frame instead of after the check's 500 ms delay.
        loading.value = true
        errorMessage.value = null
        scope.launch {
            checkConnections(
                appState,
                context,
                notificationsEnabled,
                errorMessage,
                loading
            )
        }
    }
}
