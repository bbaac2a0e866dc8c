/*
 * Draws the status card for a finished event from fixed text alone. Nothing about the event is
 * read, so only navController varies between uses.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * Status card after the end date, with a button to the hotel tab.
 */
@Composable
internal fun EventEndedCardContent(navController: NavController) {
    Column(modifier = Modifier.fillMaxWidth().padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = "Event has Ended", color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = "Thank you for attending", color = Color.Gray, fontSize = 14.sp)
        // The button does no navigation itself; its click handler is an
        // EventEndedHotelNavigateAction built from navController on each composition.
        TextButton(onClick = EventEndedHotelNavigateAction(navController)) {
            Text(text = "View Hotel", color = Color(0xFFFF9500))
        }
    }
}
