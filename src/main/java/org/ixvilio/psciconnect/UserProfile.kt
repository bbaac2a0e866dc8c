package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Only profileImageUrl may be absent when decoding; every other key is required.
 */
@Serializable
data class UserProfile(
    val id: String,
    val name: String,
    val email: String,
    val phone: String,
    val company: String,
    val designation: String,
    val accreditation: String,
    val role: String,
    val profileImageUrl: String? = null
)
