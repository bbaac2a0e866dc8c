/*
 * Serializable feedback payload of four strings, each required since none has a default.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class CreateFeedbackData(
    val subject: String,
    val message: String,
    val category: String,
    val priority: String
)
