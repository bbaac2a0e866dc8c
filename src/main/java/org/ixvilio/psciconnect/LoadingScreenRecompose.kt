package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Routes loading render flow into the current Compose frame.
class LoadingScreenRecompose {
    /**
     * Takes no inputs, so every call renders the same LoadingScreen.
     */
    @Composable
    operator fun invoke() {
        LoadingScreen()
    }
}
