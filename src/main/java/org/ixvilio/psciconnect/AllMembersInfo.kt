/*
 * Serializable wrapper for one required section string, held by AboutData.allMembers.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class AllMembersInfo(
    val section: String
)
