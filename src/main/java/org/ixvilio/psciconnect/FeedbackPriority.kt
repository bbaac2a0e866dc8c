/*
 * The constant names must match the FeedbackItem.priority strings exactly, because
 * FeedbackHistoryCard converts them with valueOf.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.graphics.Color

/**
 * Priority of a feedback entry, with the label and colour its badge shows.
 */
enum class FeedbackPriority(val label: String, val color: Color) {
    LOW("Low", Color(0xFF34C759)),
    MEDIUM("Medium", Color(0xFFFF9500)),
    HIGH("High", Color(0xFFFF3B30))
}
