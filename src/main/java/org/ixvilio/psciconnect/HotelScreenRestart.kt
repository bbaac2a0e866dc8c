package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Recomposes the hotel screen for the given service.
internal class HotelScreenRestart(private val service: BuilderService) {
    @Composable
    operator fun invoke() {
        // Passes the same service on every call, so the screen keeps its data source.
        HotelScreen(service = service)
    }

}
