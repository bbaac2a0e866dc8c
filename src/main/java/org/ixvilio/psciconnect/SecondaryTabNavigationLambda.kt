/*
 * Draws one Material 3 Tab per title in list order, marking selected every tab whose title equals
 * selectedTab. Each tab's text comes from SecondaryTabTextLambda, and its click action is built
 * from onTabSelected and the title.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SecondaryTabNavigationLambda(private val tabs: List<String>, private val selectedTab: String, private val onTabSelected: (String) -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // An empty list draws no tabs, and two equal titles would both show as selected.
            tabs.forEach { title ->
                val isSelected = selectedTab == title

                // Reuse the click handler while the callback and the title stay the same
                val onClick = remember(onTabSelected, title) { TabSelectAction(onTabSelected, title) }

                Tab(
                    selected = isSelected,
                    onClick = onClick,
                    text = { SecondaryTabTextLambda(title)() }
                )
            }
    }
}
