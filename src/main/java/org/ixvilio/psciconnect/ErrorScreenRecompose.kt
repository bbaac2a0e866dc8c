package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Routes the error screen message and retry action into the current Compose frame.
class ErrorScreenRecompose(
    private val message: String,
    private val onRetry: () -> Unit
) {
    /**
     * Passes message and onRetry unchanged to ErrorScreen, so retry behaviour lives entirely in
     * the callback.
     */
    @Composable
    operator fun invoke() {
        ErrorScreen(message, onRetry)
    }
}
