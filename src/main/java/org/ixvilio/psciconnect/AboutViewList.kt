package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Lazy list content for the About view.
 *
 * Emits:
 * - a title item and the About PSCI card
 * - a title item and the pillars card (if pillars are available)
 */
class AboutViewList(
    private val viewModel: PSCIViewModel
) {
    /**
     * Items are emitted in a fixed order: the About title and card first, then the pillars pair.
     */
    operator fun invoke(scope: LazyListScope) {
        scope.item { PSCIScreenSingletons.aboutTitleItem() }
        scope.item { AboutViewHeaderItem(viewModel = viewModel).invoke(scope = this) }

        val pillars = viewModel.aboutContent?.data?.pillars
        // When pillars are null, neither the pillars title nor its card is emitted, so the list
        // holds only two items.
        if (pillars != null) {
            scope.item { PSCIScreenSingletons.pillarsTitleItem() }
            scope.item { AboutViewPillarsItem(pillars = pillars).invoke(scope = this) }
        }
    }
}
