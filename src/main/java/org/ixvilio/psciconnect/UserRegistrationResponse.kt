package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so replies missing any key still decode.
 */
@Serializable
data class UserRegistrationResponse(val success: Boolean? = null, val message: String? = null, val data: RegisteredUser? = null)
