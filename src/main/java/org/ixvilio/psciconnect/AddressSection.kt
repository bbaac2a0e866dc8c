/*
 * Draws the hotel address as a card with an orange pin beside a heading and the address text.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The hotel's address under a location pin; nothing is drawn when there is no address.
 */
@Composable
fun AddressSection(address: String?) {
    // Only null skips the card, so the caller's layout gets no empty card in that case.
    if (address == null) return
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The pin is decorative, so it has no content description; the "Address" heading
            // carries the meaning for screen readers.
            Icon(Icons.Default.LocationOn, null, Modifier.size(22.dp), tint = Color(0xFFFF9500))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Address", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                // onSurfaceVariant sets the address a shade quieter than the bold heading above
                // it.
                Text(address, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
