/*
 * Wraps AnnouncementsSection as a parameterless composable lambda. It holds the announcement list
 * and the NavController that the section needs, so callers can pass it as slot content.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class AnnouncementsSectionContent(
    private val announcements: List<Announcement>,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Announcements Section
        AnnouncementsSection(announcements, navController)
    }
}
