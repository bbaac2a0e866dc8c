/*
 * Holds the session list and the NavController and draws NextUpcomingSessionsSection with them.
 * This lets the section be passed as a no-argument composable slot.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class NextUpcomingSessionsSectionContent(
    private val sessions: List<Session>,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Next Upcoming Sessions Section
        NextUpcomingSessionsSection(sessions, navController)
    }
}
