/*
 * Holds a phone check reply; only userProfile may be missing, and then defaults to null.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class WhatsAppCheckResponse(
    val phone: String,
    val exists: Boolean,
    val canProceed: Boolean,
    val userProfile: UserProfile? = null
)
