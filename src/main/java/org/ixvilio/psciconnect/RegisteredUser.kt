/*
 * Serializable record of one registered user's contact, company and registration details.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding fails if any key is missing.
 */
@Serializable
data class RegisteredUser(
    val id: String,
    val name: String,
    val email: String,
    val phone: String,
    val whatsappNumber: String,
    val company: String,
    val designation: String,
    val registrationId: String,
    val registrationDate: String,
    val isActive: Boolean
)
