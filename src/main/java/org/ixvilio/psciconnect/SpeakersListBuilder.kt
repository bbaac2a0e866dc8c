/*
 * Fills a lazy list with one item per speaker and reads the current list from the shared state
 * each time the list content is built.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope

internal class SpeakersListBuilder(private val speakersState: MutableState<List<Speaker>>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once, so the item count and every lookup by index use the same
        // snapshot.
        val list: List<Speaker> = speakersState.value
        // A null key makes the items keyed by their position.
        scope.items(
            count = list.size,
            key = null,
            contentType = SpeakersListContentType(SpeakersListNoContentType, list),
            itemContent = { SpeakersListItem(list)(this, it) }
        )
    }
}
