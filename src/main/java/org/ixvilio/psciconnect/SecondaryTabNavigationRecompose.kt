/*
 * Holds the arguments of one SecondaryTabNavigation call, so that exact call can run again as a
 * parameterless composable lambda.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

class SecondaryTabNavigationRecompose(private val tabs: List<String>, private val selectedTab: String, private val onTabSelected: (String) -> Unit, private val changed: Int) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SecondaryTabNavigation(tabs, selectedTab, onTabSelected)
    }
}
