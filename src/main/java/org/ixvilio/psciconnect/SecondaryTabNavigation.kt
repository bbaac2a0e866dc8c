/*
 * Draws a secondary tab row from a list of titles and leaves the drawing of each tab and its
 * clicks to SecondaryTabNavigationLambda.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.runtime.Composable

/**
 * Tab row under the banner; the indicator sits under selectedTab, or under the first tab when no
 * title matches.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondaryTabNavigation(tabs: List<String>, selectedTab: String, onTabSelected: (String) -> Unit) {
    // indexOf gives -1 for an unknown title: with tabs A and B and selected C, the index becomes
    // 0.
    SecondaryTabRow(
        selectedTabIndex = tabs.indexOf(selectedTab).coerceAtLeast(0),
        tabs = { SecondaryTabNavigationLambda(tabs, selectedTab, onTabSelected)() }
    )
}
