/*
 * Lists the given sessions under a "Next Sessions" header whose View All button runs
 * ScheduleNavigateAction with the NavController. Each session gets one white card filled by
 * SessionCardContent. Sessions are drawn in the order received, so the caller decides which
 * sessions count as upcoming and how they are ordered.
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
 * The next sessions still to start, soonest first, with "View All" leading to the schedule.
 */
@Composable
internal fun NextUpcomingSessionsSection(sessions: List<Session>, navController: NavController) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Next Sessions", color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            TextButton(onClick = ScheduleNavigateAction(navController)) { UpcomingSessionsViewAllButtonText.INSTANCE(this) }
        }
        // For an empty list only this placeholder line appears, and the forEach below draws
        // nothing, so the two never show together.
        if (sessions.isEmpty()) {
            Text(text = "No upcoming sessions", color = Color.Gray, fontSize = 14.sp)
        }
        // forEach inside a Column composes every card at once rather than lazily, with the
        // Column's 12dp spacing between cards.
        sessions.forEach { session ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) { SessionCardContent(session)(this) }
        }
    }
}
