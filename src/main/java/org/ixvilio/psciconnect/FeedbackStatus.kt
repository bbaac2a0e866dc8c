/*
 * FeedbackHistoryCard converts FeedbackItem.status with valueOf, so renaming a constant makes any
 * stored string with the old name throw.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.graphics.Color

/**
 * Status of a feedback entry, with the label and colour its badge shows.
 */
enum class FeedbackStatus(val label: String, val color: Color) {
    OPEN("Open", Color(0xFF007AFF)),
    IN_PROGRESS("In Progress", Color(0xFFFF9500)),
    RESOLVED("Resolved", Color(0xFF34C759)),
    CLOSED("Closed", Color.Gray)
}
