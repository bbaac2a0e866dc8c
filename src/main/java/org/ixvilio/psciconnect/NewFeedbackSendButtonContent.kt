/*
 * Draws the inside of the submit button as a box that fills its row slot. The box has an
 * orange-to-pink gradient when the button is enabled and idle, and gray otherwise. A centered row
 * inside it holds an icon or a spinner beside a label. The background and the row both read
 * isSubmitting.value, so when that state changes this content recomposes and switches between its
 * idle and submitting looks.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.NewFeedbackSendButtonContent(
    enabled: Boolean,
    isSubmitting: MutableState<Boolean>
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = if (enabled && !isSubmitting.value) {
                    // With Offset.Infinite as the end point, the gradient runs diagonally from the
                    // box's top-left corner toward its bottom-right corner.
                    Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFFF9500),
                            Color(0xFFFF6B9D)
                        ),
                        start = Offset.Zero,
                        end = Offset.Infinite
                    )
                } else {
                    // Gray is built as a two-stop gradient of one color, so both branches give a
                    // Brush to the single background call.
                    Brush.linearGradient(
                        colors = listOf(Color.Gray, Color.Gray),
                        start = Offset.Zero,
                        end = Offset.Infinite
                    )
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (isSubmitting.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Send,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
            Text(
                text = if (isSubmitting.value) "Submitting..." else "Submit Feedback",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
