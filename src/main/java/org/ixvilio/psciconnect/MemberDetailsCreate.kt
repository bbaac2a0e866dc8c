/*
 * Lets a lazy list build a member's row by calling Create on the item, which draws that member's
 * MemberCard.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The member's row in a lazy list: its card.
 */
@Composable
fun MemberDetails.Create(scope: LazyItemScope) {
    MemberCard(this)
}
