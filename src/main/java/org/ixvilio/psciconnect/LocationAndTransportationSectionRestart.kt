package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Recomposes the location and transportation section.
internal class LocationAndTransportationSectionRestart {
    @Composable
    operator fun invoke() {
        // Takes no arguments, so each call only redraws the section.
        LocationAndTransportationSection()
    }

}
