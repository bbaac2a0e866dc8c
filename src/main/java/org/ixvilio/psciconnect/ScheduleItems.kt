package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * One UnifiedScheduleCard per session or exhibitor; the card itself ignores taps on items without
 * details.
 */
internal fun LazyListScope.scheduleItems(
    entries: List<Any>,
    contentType: ScheduleContentType,
    onItemClick: (Any) -> Unit
) {
    items(items = entries, contentType = { contentType }) { item ->
        UnifiedScheduleCard(item = item, onTap = { onItemClick(item) })
    }
}
