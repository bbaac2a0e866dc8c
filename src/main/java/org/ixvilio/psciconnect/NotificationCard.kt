/*
 * Draws one notification as a clickable card. A weighted column holds the title, the message and
 * an optional timestamp, and unread items also get a small dot to its right. The read flag decides
 * three things together: the card colour, the title weight and whether the dot exists. Everything
 * else is drawn the same for both states.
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One notification. An unread one has a tinted card, a bold title and an orange dot labelled
 * "Unread"; a read one is plain. Tapping calls onClick whether or not it is read.
 */
@Composable
fun NotificationCard(item: NotificationItem, onClick: () -> Unit) {
    // Card's onClick overload makes the whole card the tap target, with its own ripple and click
    // semantics.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = if (item.isRead) MaterialTheme.colorScheme.surface else Color(0xFFFFF3E0)
        )
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all the width the dot leaves free, so long messages wrap
            // instead of pushing the dot off the card.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
                Text(item.message, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // createdAt is shown as the raw string it arrived as. When it is null the line is
                // left out entirely rather than shown blank.
                item.createdAt?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = Color.Gray) }
            }
            if (!item.isRead) {
                // The 6dp top padding moves the 10dp dot down from the Row's top edge, where
                // Alignment.Top would otherwise place it.
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .size(10.dp)
                        .background(Color(0xFFFF9500), CircleShape)
                        .semantics { contentDescription = "Unread" }
                )
            }
        }
    }
}
