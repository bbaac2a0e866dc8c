/*
 * Serializable signup data with seven required non-null strings, so decoding fails whenever any
 * field is missing.
 */
package org.ixvilio.psciconnect.signup

import kotlinx.serialization.Serializable

@Serializable
data class UserRegistrationData(
    val email: String,
    val name: String,
    val company: String,
    val designation: String,
    val phone: String,
    val whatsappNumber: String,
    val title: String
)
