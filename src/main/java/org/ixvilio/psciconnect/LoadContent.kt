/*
 * Loads the schedule's data into the given states, first sessions and then exhibitors, one after
 * the other. It then rebuilds the day options from whichever list selectedType shows and passes
 * them to syncSelectedDay to keep selectedName valid. A failing fetch stops the function before
 * the day sync runs.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import app.state.DayOption

/**
 * Fetches sessions and exhibitors, then keeps the chosen day valid for the list selectedType shows.
 */
internal suspend fun loadContent(
    selectedName: MutableState<String>,
    selectedType: MutableState<ScheduleContentType>,
    repository: BuilderService,
    sessions: MutableState<List<Session>>,
    exhibitors: MutableState<List<Exhibitor>>
) {
    sessions.value = repository.fetchSessions()
    exhibitors.value = repository.fetchExhibitors()
    // Schedules draw their days from every session's track. Exhibitors draw theirs from expoDay,
    // and exhibitors with a null expoDay are dropped.
    val days = if (selectedType.value == ScheduleContentType.SCHEDULES) {
        sessions.value.map { it.track }
    } else {
        exhibitors.value.mapNotNull { it.expoDay }
    }
    // distinct keeps the order of first appearance, so tracks [A, B, A] become the options A and
    // B, each using the day as both of its DayOption values.
    syncSelectedDay(days.distinct().map { DayOption(it, it) }, selectedName)
}
