/*
 * Shows a member's statement as a lazy-list item through MemberDetailSection, titled "Statement"
 * with a chat-bubble icon. Unlike the biography item, it passes isPrimary = true.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubble
import androidx.compose.runtime.Composable

internal class MemberStatementItem(
    private val text: String,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        MemberDetailSection(
            title = "Statement",
            icon = Icons.Default.ChatBubble,
            content = text,
            isPrimary = true,
        )
    }
}
