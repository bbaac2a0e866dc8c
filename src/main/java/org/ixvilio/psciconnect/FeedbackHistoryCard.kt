/*
 * Draws one feedback history entry from a FeedbackItem, turning its status and priority strings
 * into enum constants for the badges. The subject row, the clipped message and the row with the
 * badge and day are stacked 8dp apart inside a white card.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One history entry: subject and status badge, two lines of the message, then the priority badge
 * and the day it was created.
 */
@Composable
internal fun FeedbackHistoryCard(item: FeedbackItem) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the subject all the width the status badge does not use, so
                // long subjects wrap instead of pushing the badge off the card.
                Text(
                    text = item.subject,
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // valueOf needs item.status to match a FeedbackStatus constant name exactly, such
                // as "IN_PROGRESS" rather than "In Progress"; any other string throws
                // IllegalArgumentException while this card composes.
                FeedbackStatusBadgeLambda(FeedbackStatus.valueOf(item.status), 0)()
            }
            Text(text = item.message, color = Color.Gray, fontSize = 14.sp, maxLines = 2)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The same exact-name rule holds for item.priority against FeedbackPriority. If
                // createdAt has no "T", substringBefore returns the whole string.
                FeedbackPriorityBadgeLambda(FeedbackPriority.valueOf(item.priority), 0)()
                // createdAt is ISO, so the part before "T" is the day.
                Text(text = item.createdAt.substringBefore("T"), color = Color.Gray, fontSize = 12.sp)
            }
        }
    }
}
