/*
 * Presents the links as one full-width Material3 Card in the member detail list, with 12dp rounded
 * corners, the theme's surface color and 4dp elevation. The card's ColumnScope content comes from
 * MemberDetailLinksCardContent.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

internal class MemberDetailLinksItem(
    private val memberDetails: MemberDetails,
    private val uriHandler: UriHandler,
){
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            content = { MemberDetailLinksCardContent(memberDetails, uriHandler)(this) },
        )
    }
}
