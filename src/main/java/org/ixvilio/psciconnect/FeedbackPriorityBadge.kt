package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

/**
 * A pill with the priority label on a light tint of the priority colour.
 */
@Composable
internal fun FeedbackPriorityBadge(priority: FeedbackPriority) = FeedbackBadge(priority.label, priority.color)
