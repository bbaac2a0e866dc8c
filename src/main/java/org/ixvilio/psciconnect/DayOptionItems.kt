/*
 * Adds one lazy-list row per day option. Every row draws through dayOptionItem against the same
 * selection state, so choosing one tab removes the highlight from the rest.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.state.DayOption

internal fun androidx.compose.foundation.lazy.LazyListScope.dayOptionItems(
    options: List<DayOption>,
    selectedName: MutableState<String>
) {
    // Rows are built by index, so an empty list adds no rows.
    items(
        count = options.size,
        contentType = ListItemContentType(NoItemContentType, options)
    ) { index ->
        dayOptionItem(options[index], selectedName)
    }
}
