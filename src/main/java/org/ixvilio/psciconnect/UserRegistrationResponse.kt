package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Every field has a default (false, empty, null), so replies missing any key still decode.
 */
@Serializable
data class UserRegistrationResponse(val success: Boolean = false, val message: String = "", val data: RegisteredUser? = null)
