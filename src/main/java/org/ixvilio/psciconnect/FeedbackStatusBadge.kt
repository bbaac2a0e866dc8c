/*
 * Draws the small coloured label pills used for feedback status and priority. Both enum badges
 * delegate to FeedbackBadge, so they differ only in label text and colour.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A pill with the status label on a light tint of the status colour.
 */
@Composable
internal fun FeedbackStatusBadge(status: FeedbackStatus) = FeedbackBadge(status.label, status.color)

/**
 * A pill with a label on a light tint of its colour: the status and priority badges of a feedback.
 */
@Composable
internal fun FeedbackBadge(label: String, color: Color) {
    // background comes before padding, so the 15% tint fills the whole padded pill and not just
    // the text; the label itself uses the full colour.
    Text(
        text = label,
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier
            .background(color.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    )
}
