/*
 * Fills the strategy lazy list. A header row always comes first. After it comes either a single
 * image card, when the view model holds a strategy value starting with "http", or four built-in
 * text sections. Each call reads aboutState again, so the branch follows the current content.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope
import app.state.StrategySection

class StrategyLazyListContent(private val aboutState: PSCIViewModel) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { PSCIScreenSingletons.strategyHeader() }
        // A null at any link of the chain (no content, no data or no strategy) gives null, which
        // selects the built-in sections.
        val strategyUrl = aboutState.aboutContent?.data?.strategy

        // Only text starting with "http" passes, so a value beginning with "https" also qualifies.
        // An empty string or one beginning with "www" goes to the else branch.
        if (strategyUrl != null && strategyUrl.isNotEmpty() && strategyUrl.startsWith("http")) {
            scope.item { StrategyCardItem(strategyUrl)(this) }
        } else {
            // This fixed list is rebuilt on each call. Its four entries give four rows after the
            // header.
            val strategySections = listOf(
                StrategySection(
                    "Collective Action",
                    "Working together to address shared challenges and create industry-wide impact through collaborative initiatives."
                ),
                StrategySection(
                    "Capability Building",
                    "Developing tools, resources, and training programs to help suppliers improve their practices and performance."
                ),
                StrategySection(
                    "Knowledge Sharing",
                    "Facilitating the exchange of best practices, lessons learned, and innovative solutions among members."
                ),
                StrategySection(
                    "Supplier Engagement",
                    "Creating meaningful partnerships with suppliers to drive continuous improvement and sustainable growth."
                )
            )
            // With key null, rows are keyed by position. Every row gets the same null content type
            // through StrategyNoContentType.
            scope.items(count = strategySections.size, key = null, contentType = StrategyContentType(StrategyNoContentType, strategySections), itemContent = { StrategyItemContent(strategySections)(this, it) })
        }
    }
}
