/*
 * Renders a card titled "Location & Transportation" that lists fixed transport options. Each
 * TransportOption becomes a row with a car icon and a column showing its type above its
 * description.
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
import androidx.compose.material.icons.filled.DirectionsCar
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
 * How to reach the hotel. The options are fixed here and do not come from the content service.
 */
@Composable
fun LocationAndTransportationSection() {
    // The list is rebuilt on every recomposition. Adding a line here is the only way to add an
    // option, and the rows keep the list's order.
    val options = listOf(
        TransportOption("Airport", "Taxis and app cabs run from the airport to the hotel."),
        TransportOption("Railway Station", "Taxis and auto-rickshaws wait outside the station."),
        TransportOption("Around the City", "The front desk can book a cab for sightseeing.")
    )
    // The card fills the width. Its column uses 16dp padding and puts 10dp between the heading and
    // each option row.
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Location & Transportation", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            // Every option gets the same DirectionsCar icon whatever its type, so only the text
            // tells them apart.
            options.forEach { option ->
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The icon has no content description because the type text beside it carries
                    // the meaning.
                    Icon(Icons.Default.DirectionsCar, null, Modifier.size(20.dp), tint = Color(0xFFFF9500))
                    Column {
                        // The type is drawn in SemiBold bodyMedium above the description in
                        // smaller onSurfaceVariant text, which sets up the visual hierarchy.
                        Text(option.type, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                        Text(option.description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
