/*
 * Shows an error message centred on the screen with a single Retry button below it. The screen
 * keeps no state of its own and leaves every retry decision to the caller through onRetry.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Shows the message with a Retry button; what a retry does is up to onRetry.
 */
@Composable
fun ErrorScreen(message: String, onRetry: () -> Unit) {
    // fillMaxSize together with Center arrangement and CenterHorizontally places the message and
    // the button in the middle of whatever space the caller gives.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
        // onRetry is passed straight through, so each tap calls it again, even while an earlier
        // retry is still running.
        Button(
            onClick = onRetry,
            modifier = Modifier.padding(top = 24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1D252F))
        ) {
            Text("Retry")
        }
    }
}
