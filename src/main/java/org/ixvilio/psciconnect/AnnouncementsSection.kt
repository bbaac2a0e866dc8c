/*
 * Builds the home page's announcement block: a header row with the title on the left and a View
 * All button on the right, followed by one white card per announcement. The cards are placed in a
 * plain Column, not a lazy list. Every announcement passed in is therefore composed at once, and
 * the length of that list sets the section's height.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
 * The home preview of the announcements, with "View All" leading to the announcements screen.
 */
@Composable
internal fun AnnouncementsSection(announcements: List<Announcement>, navController: NavController) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // SpaceBetween pins the title to the left edge and the button to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Announcements", color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // Both the click handler and the label are function objects. The label is invoked with
            // the button's row scope.
            TextButton(onClick = AnnouncementsNavigateAction(navController)) { AnnouncementsViewAllButtonText.INSTANCE(this) }
        }
        // An empty list draws only the header row.
        announcements.forEach { announcement ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) { AnnouncementCardContent(announcement)(this) }
        }
    }
}
