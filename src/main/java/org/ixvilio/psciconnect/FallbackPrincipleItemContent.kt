/*
 * Draws the principle card for a lazy-list index by building a PrincipleCardRecomposer from
 * items[index] and invoking it immediately, on every call.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class FallbackPrincipleItemContent(
    private val items: List<PrincipleItem>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index comes from an items call whose count is items.size, so it stays in range.
        PrincipleCardRecomposer(items[index], 0)()
    }
}
