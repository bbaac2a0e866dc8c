/*
 * Draws the live status card: a small red dot beside the title, a fixed subtitle and a hotel
 * button. Like the other status cards it reads no event data and does not check the dates itself.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * Status card between the start and end dates, with a button to the hotel tab.
 */
@Composable
internal fun EventLiveCardContent(navController: NavController) {
    Column(modifier = Modifier.fillMaxWidth().padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // size comes before background, so the CircleShape fill is exactly 10dp across; the
            // empty Box draws only that dot.
            Box(modifier = Modifier.size(10.dp).background(Color.Red, CircleShape))
            Text(text = "Event is Live", color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Text(text = "The conference is happening now", color = Color.Gray, fontSize = 14.sp)
        // Navigation lives in EventLiveHotelNavigateAction, built from navController; the button
        // only forwards the tap to it.
        TextButton(onClick = EventLiveHotelNavigateAction(navController)) {
            Text(text = "View Hotel", color = Color(0xFFFF9500))
        }
    }
}
