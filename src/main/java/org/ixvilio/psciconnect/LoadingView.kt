/*
 * Shows a full-screen loading state: a Box fills the screen and centres a column holding a spinner
 * above the caller's message. It has no state and no callbacks, so callers decide when to show it
 * and when to stop.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Centered spinner with the given message, shown while the schedule loads and at launch.
 */
@Composable
internal fun loadingView(message: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 16dp gap and horizontal centring keep the message centred under the spinner whatever
        // its length.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the same spinner colour, 0xFFFF9500, as HotelScreen's own loading spinner.
            CircularProgressIndicator(color = Color(0xFFFF9500))
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
