package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds the captured arguments so SecondaryTabNavigation can be re-run when its scope is
 * invalidated.
 */
class SecondaryTabNavigationRecompose(private val tabs: List<String>, private val selectedTab: String, private val onTabSelected: (String) -> Unit, private val changed: Int) :
    (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, force: Int) {
        // OR 1 sets the force bit, so the re-run does not skip.
        SecondaryTabNavigation(tabs, selectedTab, onTabSelected, composer, updateChangedFlags(changed or 1))
    }
}
