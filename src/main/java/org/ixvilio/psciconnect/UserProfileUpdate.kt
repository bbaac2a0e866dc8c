package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Null fields are left out of the encoded body, so the server keeps their current values.
 */
@Serializable
data class UserProfileUpdate(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val company: String? = null,
    val designation: String? = null
)
