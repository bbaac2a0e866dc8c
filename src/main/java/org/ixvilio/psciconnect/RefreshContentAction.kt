/*
 * Wraps launchContentLoad in a no-argument function object. A refresh control can then trigger a
 * reload with the state and repository captured at construction.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class RefreshContentAction(
    private val scope: CoroutineScope,
    private val selectedName: MutableState<String>,
    private val selectedType: MutableState<ScheduleContentType>,
    private val repository: BuilderService,
    private val sessions: MutableState<List<Session>>,
    private val exhibitors: MutableState<List<Exhibitor>>
) : () -> Unit {
    /**
     * Each call launches a separate coroutine, so repeated calls neither wait for nor cancel an
     * earlier load.
     */
    override fun invoke() {
        launchContentLoad(
            scope = scope,
            selectedName = selectedName,
            selectedType = selectedType,
            repository = repository,
            sessions = sessions,
            exhibitors = exhibitors
        )
    }
}
