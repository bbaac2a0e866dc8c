/*
 * Renders one announcement inside a card's column: a bold black title, an 8dp gap, then the body
 * in gray at a smaller size. The class is itself a composable lambda that takes a ColumnScope, so
 * it can be passed wherever card content of that shape is expected.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class AnnouncementCardContent(
    private val announcement: Announcement
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = announcement.title,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The body is capped at three lines, so longer announcement text is cut off instead of
            // making the card taller.
            Text(
                text = announcement.content,
                color = Color.Gray,
                fontSize = 14.sp,
                maxLines = 3
            )
        }
    }
}
