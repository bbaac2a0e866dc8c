/*
 * Fetches the speakers and reports the result through three shared states: the loading flag, an
 * error message, and the speaker list.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

internal suspend fun loadSpeakers(
    repository: APIService,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    speakers: MutableState<List<Speaker>>
) {
    try {
        loading.value = true
        // The previous error is cleared before fetching, so a retry hides the old message while it
        // runs.
        error.value = null
        speakers.value = repository.fetchSpeakers()
    } catch (e: Exception) {
        error.value = "Unable to load speakers. Please check your connection."
        // On any Exception the list is emptied, so stale speakers are never shown next to the
        // error message.
        speakers.value = emptyList()
    } finally {
        // Clearing loading in finally ends the loading state after both success and failure.
        loading.value = false
    }
}
