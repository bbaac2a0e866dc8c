/*
 * Serializable contact record whose website becomes null when the serialized input omits it.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class ContactInfo(
    val phone: String,
    val email: String,
    val website: String? = null
)
