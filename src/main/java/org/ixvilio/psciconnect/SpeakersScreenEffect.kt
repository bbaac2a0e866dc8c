/*
 * Starts a speaker load in a new coroutine on the given scope, so the caller returns at once while
 * loadSpeakers updates the shared states.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchSpeakersLoad(
    scope: CoroutineScope,
    repository: APIService,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    speakers: MutableState<List<Speaker>>
) {
    scope.launch {
        loadSpeakers(repository, loading, error, speakers)
    }
}
