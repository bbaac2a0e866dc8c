package org.ixvilio.psciconnect

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Draws one Tab per title. A tab is selected when its title equals selectedTab, so duplicate
 * titles are selected together. An empty list draws no tabs.
 */
class SecondaryTabNavigationLambda(private val tabs: List<String>, private val selectedTab: String, private val onTabSelected: (String) -> Unit) :
    (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1151805301, changed, -1, "org.ixvilio.psciconnect.SecondaryTabNavigation.<anonymous> (PSCIScreen.kt:392)")
            }

            tabs.forEach { title ->
                val isSelected = selectedTab == title

                // Reuse the click handler while the callback and the title stay the same
                composer.startReplaceableGroup(-197099710)
                // The non-short-circuit or makes both changed calls run, so each records its slot
                // even when the first already reports a change.
                val invalid = composer.changed(onTabSelected) or composer.changed(title)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, as on first composition.
                if (invalid || onClick === Composer.Empty) {
                    onClick = SecondaryTabSelectAction(onTabSelected, title)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()

                Tab(
                    selected = isSelected,
                    onClick = onClick as () -> Unit,
                    text = composableLambda(composer, -645841141, true, SecondaryTabTextLambda(title))
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
