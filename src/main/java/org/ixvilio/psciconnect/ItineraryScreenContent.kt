/*
 * Wraps ItineraryScreen in a callable object that hands it the stored loader.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

class ItineraryScreenContent(
    private val loader: BuilderService
) {

    @Composable
    operator fun invoke() {
        ItineraryScreen(service = loader)
    }
}
