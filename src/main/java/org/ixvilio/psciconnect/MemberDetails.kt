/*
 * Serializable profile of one member; every field is optional and defaults to null when absent
 * from the input.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class MemberDetails(
    val name: String? = null,
    val title: String? = null,
    val company: String? = null,
    val bio: String? = null,
    val image: String? = null,
    val linkedinUrl: String? = null,
    val profileLink: String? = null,
    val statement: String? = null
)
