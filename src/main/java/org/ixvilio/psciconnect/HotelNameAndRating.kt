/*
 * Draws the hotel's heading from an optional HotelInfo in a column with 6dp gaps. The name always
 * shows, with a fallback. The star row shows only when both the info and its starRating are
 * present.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The hotel's name, then one orange star per rating point and the rating in words. Without a
 * rating the star row is left out.
 */
@Composable
fun HotelNameAndRating(hotelInfo: BuilderHotelContent.HotelInfo?) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Falls back to "Hotel" when either hotelInfo or its name is null, so the heading never
        // renders empty.
        Text(
            text = hotelInfo?.name ?: "Hotel",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
        // A null starRating drops the whole row, including the text, rather than showing zero
        // stars.
        hotelInfo?.starRating?.let { rating ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                // Draws one star per point, so a rating of 4 gives four stars followed by " 4-Star
                // Hotel". A rating of zero or less draws no stars, but the text still shows.
                repeat(rating) {
                    // The star has no content description because the text after it already states
                    // the rating for accessibility services.
                    Icon(Icons.Default.Star, null, Modifier.size(18.dp), tint = Color(0xFFFF9500))
                }
                // The leading space adds a gap after the last star on top of the row's 2dp
                // spacing.
                Text(
                    text = " $rating-Star Hotel",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
