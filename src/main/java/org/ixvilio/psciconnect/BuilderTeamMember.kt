package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * One entry of a team member model: its id and the member's fields.
 */
@Serializable
data class BuilderTeamMember(
    val id: String,
    val data: MemberDetails
)
