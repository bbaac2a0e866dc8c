/*
 * Keeps the selected tab in saveable state so it survives recreation, and loads the about content
 * once per view model. The tab strip writes the new selection back through its lambda, and the
 * when then shows one of four views, all reading the same view model. The Team branch rebuilds its
 * section and sub-tab list from the loaded content on every recomposition.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.state.PSCISubTab

/**
 * The "psci" route: the banner, the About / Strategy / Pillars / Team tabs, and the selected
 * tab's view. The about content is fetched each time the route is entered.
 */
@Composable
fun PSCIScreenEntry(viewModel: PSCIViewModel = viewModel()) {
    // The state holds the tab labels themselves, so the when below must match listOf's entries
    // exactly; any other value falls through to Team.
    val selectedTab = rememberSaveable { mutableStateOf("About") }
    // Keyed on the view model, so it reruns only when a different view model instance arrives.
    LaunchedEffect(viewModel) { viewModel.loadAboutContent() }
    Column(modifier = Modifier.fillMaxSize()) {
        PSCIHeaderBannerContent()()
        SecondaryTabNavigationRecompose(listOf("About", "Strategy", "Pillars", "Team"), selectedTab.value, { selectedTab.value = it }, 0)()
        when (selectedTab.value) {
            "About" -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) { AboutViewList(viewModel)(this) }
            "Strategy" -> StrategyViewRecompose(viewModel, 0)()
            "Pillars" -> PillarsViewRecomposer(viewModel, 0)()
            else -> {
                // The team shows the section allMembers names; its sub-sections become the
                // buttons, after "All", which clears the pick.
                val data = viewModel.aboutContent?.data
                // Before the content loads, section is empty and subTabs holds only All.
                val section = data?.allMembers?.section.orEmpty()
                // Example: members in the section with sub-sections A, B, A and null give All, A,
                // B. distinct keeps first-seen order, and mapNotNull drops the null.
                val subTabs = listOf(PSCISubTab("", "All")) + data?.memberList.orEmpty()
                    .filter { it.section == section }
                    .mapNotNull { it.subSection }
                    .distinct()
                    .map { PSCISubTab(it, it) }
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.horizontalGradient(listOf(Color(0xFFFF9500), Color(0xFFFF6B9D)))),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    SubTabRowContent(subTabs, viewModel.selectedSubSection.value) {
                        // The selection lives in the view model, so it persists for as long as
                        // that view model does, including across tab switches.
                        SubTabClickAction({ id -> viewModel.selectedSubSection.value = id }, it)()
                    }(this)
                }
                TeamView(viewModel, section)
            }
        }
    }
}
