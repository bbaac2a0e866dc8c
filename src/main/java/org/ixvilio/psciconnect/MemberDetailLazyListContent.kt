package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.UriHandler

internal class MemberDetailLazyListContent(
    private val memberDetails: MemberDetails,
    private val uriHandler: UriHandler,
) {
    /**
     * Items always come in this order: the header, then bio and statement when non-null and
     * non-empty, then the links card if either link is non-empty. Both branches add
     * detailListEnd, so it is always last.
     */
    operator fun invoke(scope: LazyListScope) {
        scope.item(content = { MemberDetailHeaderItem(memberDetails)(this) })
        memberDetails.bio
            ?.takeIf { it.isNotEmpty() }
            ?.let { bio -> scope.item(content = { MemberBiographyItem(bio)(this) }) }
        memberDetails.statement
            ?.takeIf { it.isNotEmpty() }
            ?.let { statement -> scope.item(content = { MemberStatementItem(statement)(this) }) }
        if (memberDetails.linkedinUrl.isNullOrEmpty() && memberDetails.profileLink.isNullOrEmpty()) {
            scope.item { PsciScreenComposables.detailListEnd(currentComposer, 0) }
        } else {
            scope.item(content = { MemberDetailLinksItem(memberDetails, uriHandler)(this) })
            scope.item { PsciScreenComposables.detailListEnd(currentComposer, 0) }
        }
    }
}
