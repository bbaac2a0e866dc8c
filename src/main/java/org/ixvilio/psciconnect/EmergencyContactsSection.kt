/*
 * Shows a card with a heading and four fixed emergency rows. Each row is built as a function
 * object from a title, a number, isPrimary and isHighlighted.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * India's emergency numbers, the venue's country; 112 reaches every service and comes first.
 */
@Composable
fun EmergencyContactsSection() {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column {
            Text(
                "Emergency Contacts",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            // This row is both primary and highlighted, so it is red, bold and set on a light red
            // band.
            EmergencyContactRowContent("Emergency", "112", true, true)()
            // The other three rows use plain styling and keep the order Police, Ambulance, Fire.
            EmergencyContactRowContent("Police", "100", false, false)()
            EmergencyContactRowContent("Ambulance", "108", false, false)()
            EmergencyContactRowContent("Fire", "101", false, false)()
        }
    }
}
