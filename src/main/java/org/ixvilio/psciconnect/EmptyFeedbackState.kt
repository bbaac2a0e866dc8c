/*
 * Shown in place of the feedback history when the list is empty: an orange feedback icon above a
 * heading and a grey hint, all centred.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shown in place of the history list when the user has sent no feedback.
 */
@Composable
internal fun EmptyFeedbackState(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so any size or placement it sets sits outside the
    // 24dp padding.
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The icon is decorative, with no content description; the two texts carry the message.
        Icon(
            imageVector = Icons.Filled.Feedback,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = Color(0xFFFF9500)
        )
        // The heading is black and semibold, and the hint below it is smaller and grey, which
        // keeps the heading dominant.
        Text(text = "No feedback yet", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text(text = "Feedback you send will appear here", color = Color.Gray, fontSize = 14.sp)
    }
}
