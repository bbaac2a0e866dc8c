/*
 * Renders one lazy-list item by taking the speaker at the given index in the captured list and
 * drawing that speaker's card.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SpeakersListItem(private val list: List<Speaker>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from items(count = list.size), so it stays within 0 to size - 1 of this
        // same list.
        SpeakerCardRecompose(list[index], 0)()
    }
}
