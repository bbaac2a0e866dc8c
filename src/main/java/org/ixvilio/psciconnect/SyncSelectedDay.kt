/*
 * Keeps the selected day name pointing at a day that exists in the current list.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import app.state.DayOption

internal fun syncSelectedDay(
    days: List<DayOption>,
    selectedDay: MutableState<String>
) {
    when {
        // An empty selection takes the first day; for example, with days A and B, the selection
        // becomes A.
        selectedDay.value.isEmpty() && days.isNotEmpty() ->
            selectedDay.value = days.first().name

        // A name that is no longer listed falls back to the last day; for example, C with days A
        // and B becomes B. An empty list clears the selection.
        days.none { it.name == selectedDay.value } ->
            selectedDay.value = days.lastOrNull()?.name.orEmpty()
    }
}
