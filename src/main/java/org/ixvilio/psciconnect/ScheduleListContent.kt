/*
 * Adds schedule rows to a lazy list, with the current content type choosing exhibitor cards or
 * session cards. Each tapped card runs an action that writes the chosen item and sheet visibility
 * into the state holders passed in.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ScheduleListContent(
    private val entries: List<Any>,
    private val contentType: MutableState<ScheduleContentType>,
    private val selectedSession: MutableState<Session?>,
    private val sessionSheetVisible: MutableState<Boolean>,
    private val selectedExhibitor: MutableState<Exhibitor?>,
    private val exhibitorSheetVisible: MutableState<Boolean>
) {
    operator fun invoke(scope: LazyListScope) {
        // The type is read on each invoke, so switching it and rebuilding the list swaps the kind
        // of row while the entries stay the same.
        when (contentType.value) {
            ScheduleContentType.EXHIBITORS -> {
                // Entries are untyped, so filterIsInstance keeps only exhibitors; if none match,
                // no rows are added.
                val exhibitors = entries.filterIsInstance<Exhibitor>()
                scope.items(
                    items = exhibitors
                ) { exhibitor ->
                    val onExhibitorClick = remember(exhibitor) {
                        ExhibitorSelectAction(
                            exhibitor,
                            selectedExhibitor,
                            exhibitorSheetVisible
                        )
                    }
                    UnifiedScheduleCard(
                        item = exhibitor,
                        onTap = onExhibitorClick
                    )
                }
            }
            ScheduleContentType.SCHEDULES -> {
                val sessions = entries.filterIsInstance<Session>()
                scope.items(
                    items = sessions
                ) { session ->
                    val handleSessionClick = remember(session) {
                        SessionClickAction(
                            session,
                            selectedSession,
                            sessionSheetVisible
                        )
                    }

                    SessionCard(
                        session = session,
                        onClick = handleSessionClick
                    )
                }
            }
        }
    }

}
