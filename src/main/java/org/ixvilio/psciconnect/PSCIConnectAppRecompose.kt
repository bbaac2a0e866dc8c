package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Routes the psciconnect app state into the current Compose frame.
class PSCIConnectAppRecompose : @Composable () -> Unit {
    /**
     * Takes no inputs and renders PSCIConnectApp as the root content.
     */
    @Composable
    override fun invoke() {
        PSCIConnectApp()
    }
}
