/*
 * Shows the hotel's check-in and check-out times as two equal cards in one row. Both cards come
 * from one loop over label and time pairs, so they always share the same layout. A null hotelInfo
 * leaves both times null, so each card shows "TBA".
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Check-in and check-out side by side in two equal cards; a missing time shows "TBA".
 */
@Composable
fun QuickInfoCardsSection(hotelInfo: BuilderHotelContent.HotelInfo?) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Pairs are built in this order, so check-in is always the left card; each card gets
        // weight 1f and the two split the width left after the 12 dp gap.
        listOf("Check-in" to hotelInfo?.checkIn, "Check-out" to hotelInfo?.checkOut).forEach { (label, time) ->
            Card(modifier = Modifier.weight(1f), shape = RoundedCornerShape(12.dp)) {
                Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The label colour is a fixed literal, so it does not follow the theme, unlike
                    // the time below it.
                    Text(label, color = Color(0xFFFF9500), style = MaterialTheme.typography.bodySmall)
                    Text(
                        time ?: "TBA",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
