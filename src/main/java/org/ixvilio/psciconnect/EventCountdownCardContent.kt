/*
 * Draws the status card shown before the event. While enabled is true it shows a countdown row,
 * otherwise a fixed "Starting soon" line, and it always shows a venue button. Days arrive
 * ready-made in daysRemaining, while hours, minutes and seconds are cut out of millis here, so the
 * caller must derive both from the same remaining time to keep them consistent. The button's click
 * handler is an OpenHotelMapAction built from coordinates, this column scope, the Android context
 * and navController.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * Status card before the event: days, hours, minutes and seconds left while the countdown runs,
 * and a venue button that opens the map at the coordinates, or the hotel tab without them.
 */
@Composable
internal fun EventCountdownCardContent(
    daysRemaining: Int,
    enabled: Boolean,
    millis: Long,
    navController: NavController,
    coordinates: Coordinates?
) {
    // The context is read during composition because LocalContext is a composition local, and it
    // cannot be looked up later inside the click handler.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = "Event starts in", color = Color.Gray, fontSize = 14.sp)
        if (enabled) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Each unit is the remainder within the next larger one. For millis = 90,061,000:
                // 90,061,000 / 3,600,000 = 25, and 25 % 24 = 1 hour; 90,061,000 / 60,000 = 1,501,
                // and 1,501 % 60 = 1 minute; 90,061,000 / 1000 = 90,061, and 90,061 % 60 = 1
                // second. Values are not zero-padded, so 5 shows as "5".
                listOf(
                    daysRemaining.toLong() to "Days",
                    millis / 3_600_000 % 24 to "Hours",
                    millis / 60_000 % 60 to "Minutes",
                    millis / 1000 % 60 to "Seconds"
                ).forEach { (value, label) ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = "$value", color = Color(0xFFFF9500), fontSize = 28.sp, fontWeight = FontWeight.Bold)
                        Text(text = label, color = Color.Gray, fontSize = 12.sp)
                    }
                }
            }
        } else {
            Text(text = "Starting soon", color = Color(0xFFFF9500), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = OpenHotelMapAction(coordinates, this, context, navController)) {
                Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null, tint = Color(0xFFFF9500))
                Text(text = "View Venue", color = Color(0xFFFF9500))
            }
        }
    }
}
