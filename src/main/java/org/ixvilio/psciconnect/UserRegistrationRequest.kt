package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Property names are used as the JSON keys unchanged, for example whatsappNum.
 */
@Serializable
data class UserRegistrationRequest(
    val whatsappNum: String,
    val ntfyTopic: String,
    val collegeName: String,
    val currentYear: Int,
    val fullName: String,
    val branchName: String
)
