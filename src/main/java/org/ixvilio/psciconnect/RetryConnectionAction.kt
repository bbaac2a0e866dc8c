/*
 * Retries the connection check from a callback. It resets the checking flag, sets loading, clears
 * the error, and then launches checkConnections, which finishes by setting loading back to false.
 */
package org.ixvilio.psciconnect

import android.content.Context
import androidx.compose.runtime.MutableState
import app.state.AuthSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the dialog, shows the loading state and runs the connection check again.
class RetryConnectionAction(
    private val isChecking: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val appState: AuthSessionStore,
    private val context: Context,
    private val notificationsEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Resetting the checking flag first hides whatever UI depends on it before the loading
        // state takes over.
        isChecking.value = false
        loading.value = true
        errorMessage.value = null
        // Each invocation launches its own check, and no earlier check is cancelled here.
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
