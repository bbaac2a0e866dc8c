package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Routes the psciconnect app state into the current Compose frame.
class PSCIConnectAppRecompose {
    /**
     * Takes no inputs and renders PSCIConnectApp as the root content.
     */
    @Composable
    operator fun invoke() {
        PSCIConnectApp()
    }
}
