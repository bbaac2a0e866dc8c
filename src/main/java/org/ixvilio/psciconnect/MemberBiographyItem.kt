/*
 * Shows a member's biography as a lazy-list item by handing the stored text to MemberDetailSection
 * under a "Biography" heading with a person icon.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable

internal class MemberBiographyItem(
    private val text: String,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        MemberDetailSection(
            title = "Biography",
            icon = Icons.Default.Person,
            content = text,
        )
    }
}
