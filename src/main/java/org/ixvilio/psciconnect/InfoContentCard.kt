/*
 * Builds the info card: a description paragraph followed by three InfoRowContent rows, drawn in a
 * 16dp-padded column on a full-width card.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * What the app is, and how to reach its organisers; the addresses can be selected and copied.
 */
@Composable
fun InfoContentCard() {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "PSCI Connect brings the conference's schedule, speakers, hotel and announcements together in one place.",
                style = MaterialTheme.typography.bodyMedium
            )
            // The App row passes true, false while the two contact rows pass false, true. Each
            // row's pair of flags is forwarded to InfoRowContent in this order.
            InfoRowContent(Icons.Default.Info, "App", "PSCI Connect", true, false)()
            InfoRowContent(Icons.Default.Email, "Email", "support@psciconnect.example", false, true)()
            InfoRowContent(Icons.Default.Language, "Website", "https://psciconnect.example", false, true)()
        }
    }
}
