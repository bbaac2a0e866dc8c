/*
 * Lists the members of one about-page section in a lazy column. A heading comes first, then either
 * the members of the selected subsection as one flat list, or every subsection under its own
 * header. The member list is read from the view model's about content and filtered by section
 * again in each branch. selectedSubSection is state, so picking a team recomposes the view. A null
 * about content leaves only the heading.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TeamView(viewModel: PSCIViewModel, sectionKey: String) {

    val items = CardMaker().addTeams(
        viewModel.aboutContent?.data?.memberList?.filter {
            it.section == sectionKey
        }
    ).contents

    // The interop connection lets this list take part in nested scrolling with an enclosing
    // View-based parent.
    LazyColumn(
        Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        item {
            // Always drawn first, whichever branch follows. getSectionName turns the key into the
            // visible title.
            Text(
                getSectionName(sectionKey),
                maxLines = 1,
                color = MaterialTheme.colors.primary,
                fontSize = 26.sp,
                modifier = Modifier
                    .padding(bottom = 8.dp, start = 4.dp)
            )
        }

        // The CardMaker items only choose the branch here; with no cards for this section, the
        // grouped view shows even when a member is selected.
        if (items.isNotEmpty() && viewModel.selectedSubSection.value.isNotEmpty()) {
            // A team is selected: show only its members as one flat list
            val selectedSubSection: String? = viewModel.selectedSubSection.value
            // Keeps this section's entries whose subSection equals the selected one, then flattens
            // their members to items. Two matching entries with 3 and 2 members give 5 rows.
            val members = viewModel.aboutContent?.data?.memberList?.filter {
                it.section == sectionKey && (selectedSubSection == null || it.subSection == selectedSubSection)
            }?.flatMap { sec -> sec.members.map { it.item } } ?: emptyList()

            // Each member item draws itself through Create, given the lazy item scope.
            items(members) {
                it.Create(this)
            }
        } else {
            // No team selected: show all members grouped by subsection
            val groups = viewModel.aboutContent?.data?.memberList?.filter {
                // groupBy keeps subsections in order of first appearance in memberList. Entries
                // that share a subSection merge into one group.
                it.section == sectionKey
            }?.groupBy { it.subSection }?.mapValues { (_, sections) ->
                sections.flatMap { section -> section.members.map { it.item } }
            } ?: emptyMap()

            // Each group adds a header, one item per member and a trailing spacer. Two groups of 3
            // members therefore add 2 × (1 + 3 + 1) = 10 items after the heading.
            groups.forEach { (key, members) ->
                item {
                    Row(
                        Modifier
                            .padding(
                                vertical = 4.dp
                            )
                    ) {
                        // A null subSection becomes an empty header that still takes its padding,
                        // so members without a subsection sit under a blank gap.
                        Text(
                            key.orEmpty(), maxLines = 1, color = MaterialTheme.colors.primaryVariant,
                            modifier = Modifier
                                .padding(
                                    start = 4.dp,
                                    top = 14.dp,
                                    bottom = 8.dp
                                ),
                        )
                    }
                }
                items(members) {
                    it.Create(this)
                }
                // This gap after each group separates it from the next header.
                item {
                    Spacer(
                        modifier = Modifier
                            .height(20.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}
