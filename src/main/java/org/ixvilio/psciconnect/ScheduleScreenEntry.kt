/*
 * Builds ItineraryScreenContent around the shared BuilderService instance and invokes it directly.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

/**
 * The "schedule" route: the itinerary, loaded through the shared content service.
 */
@Composable
fun ScheduleScreenEntry() {
    ItineraryScreenContent(BuilderService.shared)()
}
