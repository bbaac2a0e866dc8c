package org.ixvilio.psciconnect

/**
 * One feedback entry of the user's history. type, priority and status hold the names of their
 * enum constants as plain strings.
 */
data class FeedbackItem(
    val id: String,
    val subject: String,
    val message: String,
    val type: String,
    val priority: String,
    val status: String,
    val createdAt: String,
    val updatedAt: String
)
