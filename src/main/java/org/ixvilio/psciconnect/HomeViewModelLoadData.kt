/*
 * Loads the home screen's data and publishes it through uiState. loadData launches loadDataBody.
 * The body first marks loading, then fetches announcements, sessions and the conference config one
 * after another, and finally replaces the whole state in one assignment. Any exception keeps the
 * earlier content and only records an error message.
 */
package org.ixvilio.psciconnect

import androidx.lifecycle.viewModelScope
import app.state.HomeUiState
import kotlinx.coroutines.launch

/**
 * Starts loadDataBody in the view model's own scope, so leaving the screen cancels it.
 */
internal fun HomeViewModel.loadData() {
    viewModelScope.launch { loadDataBody() }
}

internal suspend fun HomeViewModel.loadDataBody() {
    // Clearing the old error here keeps a stale message from showing while a reload runs.
    uiState.value = uiState.value.copy(isLoading = true, errorMessage = null)

    try {
        val announcements = repository.fetchAnnouncements().take(3)
        val sessions = repository.fetchSessions()
        val upcomingSessions = HomeViewModel.parseUpcomingSessions(this, sessions)
        // Both lists come from the same parsed list: with five upcoming sessions, nextSessions
        // gets the first two and upcomingSessions the first three.
        val nextUpcomingSessions = upcomingSessions.take(2)
        val configResult = repository.fetchSingle<BuilderConferenceConfig>(
            model = "psci-conf",
            responseClass = BuilderConferenceConfig::class.java,
            emptyMap()
        )

        // Stays null if the config, its conference or its location is missing.
        val venueCoordinates = configResult?.data?.conference?.location?.let {
            org.ixvilio.psciconnect.Coordinates(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
        val (eventStartDate, eventEndDate) = HomeViewModel.parseConferenceDates(this, configResult)

        uiState.value = HomeUiState(
            isLoading = false,
            announcements = announcements,
            upcomingSessions = upcomingSessions.take(3),
            nextSessions = nextUpcomingSessions,
            venueCoordinates = venueCoordinates,
            eventStartDate = eventStartDate,
            eventEndDate = eventEndDate,
            workshopAnalysisUrl = configResult?.data?.conference?.workshopAnalysisUrl,
            workshopFeedbackUrl = configResult?.data?.conference?.workshopFeedbackUrl
        )
    } catch (e: Exception) {
        // Copying keeps any previously loaded lists visible beside the error.
        uiState.value = uiState.value.copy(
            isLoading = false,
            errorMessage = "Failed to load data: ${e.message}"
        )
    }
}
