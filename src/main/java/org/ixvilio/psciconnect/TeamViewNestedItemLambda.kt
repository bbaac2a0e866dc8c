/*
 * Draws the member card for one lazy list index; an index outside items throws.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TeamViewNestedItemLambda(
    private val items: List<MemberDetails>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        MemberCard(items[idx])
    }
}
