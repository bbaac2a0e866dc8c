/*
 * Refresh callback in which each call launches a new coroutine on the held scope to rerun
 * loadSpeakers. Calls are not deduplicated, so two quick calls start two loads, and the load that
 * finishes last sets the states.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SpeakersScreenRefreshAction(
    private val scope: CoroutineScope,
    private val repository: APIService,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val speakers: MutableState<List<Speaker>>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            loadSpeakers(repository, loading, error, speakers)
        }
    }
}
