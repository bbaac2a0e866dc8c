/*
 * Loads sessions and exhibitors through the loader and writes them, with loading and error flags,
 * into Compose state owned by the caller.
 */
package org.ixvilio.psciconnect

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ItineraryLoadContent(
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val loader: BuilderService,
    private val sessions: MutableState<List<Session>>,
    private val exhibitors: MutableState<List<Exhibitor>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Clearing the old error before fetching lets a retry hide a stale message.
            loading.value = true
            errorMessage.value = null

            // Sessions and exhibitors are fetched concurrently.
            val sessionsDeferred = scope.async { loader.fetchSessions() }
            val exhibitorsDeferred = scope.async { loader.fetchExhibitors() }

            // Both fetches are already running, so awaiting sessions first costs no time; if
            // either await throws, the remaining assignment is skipped and the catch sets the
            // message.
            sessions.value = sessionsDeferred.await()
            exhibitors.value = exhibitorsDeferred.await()

            sessions.value.size
            exhibitors.value.size
        } catch (e: Exception) {
            errorMessage.value = "Unable to load schedule. Please check your connection."
            Log.e("ItineraryScreen", "Error loading content", e)
        } finally {
            loading.value = false
        }
    }
}
