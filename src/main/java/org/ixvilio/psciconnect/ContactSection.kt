/*
 * Shows the organisers' contact card: a heading, then one row each for email, phone and website.
 * Each row is a function object built from its arguments and invoked right away.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The organisers' email, phone and website; each row acts on its own subtitle (see ContactRow).
 */
@Composable
fun ContactSection() {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column {
            Text(
                "Contact Us",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            // The arguments are icon, title, subtitle, isPrimary and isExternal. Email is the only
            // primary row.
            ContactRowContent(Icons.Default.Email, "Email", "support@psciconnect.example", true, false)()
            // The subtitle has no "@" and the row is not external, so tapping it opens the dialer.
            ContactRowContent(Icons.Default.Phone, "Phone", "+910000000000", false, false)()
            // isExternal makes the website row open the address in a viewer instead of treating it
            // as a phone number.
            ContactRowContent(Icons.Default.Language, "Website", "https://psciconnect.example", false, true)()
        }
    }
}
