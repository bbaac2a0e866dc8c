/*
 * Each call launches one hotel-content fetch on the given scope and writes its loading, error and
 * content results into shared Compose state.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads the hotel content in the background, tracking loading and error state.
internal class HotelLoadAction(
    private val scope: CoroutineScope,
    private val service: BuilderService,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val contentState: MutableState<BuilderHotelContent?>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            try {
                isLoading.value = true
                // An earlier error is cleared before the fetch, so a retry starts clean, while
                // earlier content stays until a fetch succeeds.
                errorMessage.value = null
                contentState.value = service.fetchHotelContent()
            } catch (e: Exception) {
                errorMessage.value = "Failed to load hotel information: ${e.message}"
            } finally {
                // Runs after success or failure, so the loading flag is reset.
                isLoading.value = false
            }
        }
    }
}
