/*
 * Starts loading sessions or exhibitors for the selected day and content type in a coroutine, and
 * returns without waiting for the load to finish.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchContentLoad(
    scope: CoroutineScope,
    selectedName: MutableState<String>,
    selectedType: MutableState<ScheduleContentType>,
    repository: BuilderService,
    sessions: MutableState<List<Session>>,
    exhibitors: MutableState<List<Exhibitor>>
) {
    // The load runs in the caller's scope, so cancelling that scope also cancels any load still
    // running.
    scope.launch {
        loadContent(selectedName, selectedType, repository, sessions, exhibitors)
    }
}
