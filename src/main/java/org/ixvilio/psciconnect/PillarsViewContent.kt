package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

internal class PillarsViewContent(
    private val state: PSCIViewModel
) : (LazyListScope) -> Unit {
    /**
     * Emits, in order: a header item, one item per principle (from content or a fixed five-entry
     * list), then an info item when the pillars title is non-empty.
     */
    override fun invoke(scope: LazyListScope) {
        val drafts = state.aboutContent
            ?.data
            ?.pillars
        // A null anywhere in the aboutContent, data or pillars chain falls back to the prebuilt
        // header lambda.
        if (drafts != null) {
            val sourceClasses = PillarsHeaderItem(drafts)
            scope.item { sourceClasses(this) }
        } else {
            val sourceClasses1 = PsciScreenComposables.psciScreenLambda4
            scope.item { sourceClasses1(currentComposer, 0) }
        }
        // A null chain and an empty list both lead to the fixed list below.
        val principles = state.aboutContent
            ?.data
            ?.principles ?: emptyList()
        if (principles.isNotEmpty()) {
            val checked = NullKeyFunction
            val amounts = PrincipleKeyFunction(checked, principles)
            val savedInfos = PrincipleItemContent(principles)
            // The selector returns null for every principle, so every item gets a null
            // contentType, and key null leaves items keyed by position.
            scope.items(
                count = principles.size,
                key = null,
                contentType = amounts,
                itemContent = { savedInfos(this, it) }
            )
        } else {
            // Fallback principles shown when the content provides none
            val humanRights = PrincipleItem(
                color = "#fcbc1b",
                label = "Ethics"
            )
            // List order is display order; five entries give count 5.
            val principles2 = listOf(
                humanRights,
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
            val checked1 = DefaultNullKeyFunction
            val seedInfos = PrincipleKeyFunction2(checked1, principles2)
            val seedInfos2 = PrincipleItemContent2(principles2)
            scope.items(
                count = principles2.size,
                key = null,
                contentType = seedInfos,
                itemContent = { seedInfos2(this, it) }
            )
        }
        val pillars = state.aboutContent
            ?.data
            ?.pillars
        // An empty title skips the info item entirely.
        if (pillars != null) {
            val changed = pillars.title.length > 0
            if (changed) {
                scope.item { PillarsInfoItem(pillars)(this) }
            }
        }
    }
}
