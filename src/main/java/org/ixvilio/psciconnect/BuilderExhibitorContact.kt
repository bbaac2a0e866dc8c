/*
 * Holds an exhibitor's contact details, where each field may be absent and defaults to null.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderExhibitorContact(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null
)
