package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Routes the theme content state into the current Compose frame.
class ThemeContentRecompose(
    private val content: @Composable () -> Unit
) {
    /**
     * Runs content inside PSCIConnectTheme so it picks up that theme.
     */
    @Composable
    operator fun invoke() {
        PSCIConnectTheme(content)
    }
}
