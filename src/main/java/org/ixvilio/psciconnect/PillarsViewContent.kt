/*
 * Builds the about screen's lazy list in three parts: a pillars header, one row per principle, and
 * a closing pillars title row. Each part reads state.aboutContent?.data again, so a missing
 * aboutContent or data takes the same fallback path as a missing field. Principles come from the
 * content when it has any, and otherwise from a fixed five-entry list. Both paths pass their list
 * to an item-content object that looks up each row by its position.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

internal class PillarsViewContent(
    private val state: PSCIViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val pillarsInfo = state.aboutContent
            ?.data
            ?.pillars
        // A null pillars object still yields a header row, drawn by the default pillarsHeader
        // composable instead of one built from content.
        if (pillarsInfo != null) {
            val headerItem = PillarsHeaderItem(pillarsInfo)
            scope.item { headerItem(this) }
        } else {
            scope.item { PsciScreenComposables.pillarsHeader(currentComposer, 0) }
        }
        val principles = state.aboutContent
            ?.data
            ?.principles ?: emptyList()
        // An empty list and a null list both reach the fallback branch, because the elvis operator
        // above turns null into emptyList().
        if (principles.isNotEmpty()) {
            val principleContentType = PrincipleContentType(PrincipleNoContentType, principles)
            val principleItemContent = PrincipleItemContent(principles)
            // With key = null the lazy list keys rows by position, and count must equal the size
            // of the list that the item content indexes.
            scope.items(
                count = principles.size,
                key = null,
                contentType = principleContentType,
                itemContent = { principleItemContent(this, it) }
            )
        } else {
            // Fallback principles shown when the content provides none
            // List order is display order; five entries give count 5.
            val fallbackPrinciples = listOf(
                PrincipleItem(
                    color = "#fcbc1b",
                    label = "Ethics"
                ),
                PrincipleItem(
                    color = "#6fc2b4",
                    label = "Human Rights"
                ),
                PrincipleItem(
                    color = "#c53409",
                    label = "Health & Safety"
                ),
                PrincipleItem(
                    color = "#2d9bbd",
                    label = "Environment"
                ),
                PrincipleItem(
                    color = "#cc016a",
                    label = "Governance & Management Systems"
                )
            )
            val fallbackContentType = FallbackPrincipleContentType(FallbackPrincipleNoContentType, fallbackPrinciples)
            val fallbackItemContent = FallbackPrincipleItemContent(fallbackPrinciples)
            scope.items(
                count = fallbackPrinciples.size,
                key = null,
                contentType = fallbackContentType,
                itemContent = { fallbackItemContent(this, it) }
            )
        }
        val pillars = state.aboutContent
            ?.data
            ?.pillars
        if (pillars != null) {
            // The closing title row is added only when pillars exists and its title has at least
            // one character, so an empty title adds no row.
            if (pillars.title.length > 0) {
                scope.item { PillarsInfoItem(pillars)(this) }
            }
        }
    }
}
