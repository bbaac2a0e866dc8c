/*
 * Serializable value whose every property has a default, so decoding tolerates missing fields,
 * filling empty lists, empty strings or null.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class AboutData(
    val principles: List<PrincipleItem> = emptyList(),
    val strategy: String = "",
    val allMembers: AllMembersInfo? = null,
    val memberList: List<MemberSection> = emptyList(),
    val pillars: PillarsInfo? = null,
    val aboutPsci: String = "",
    val title: String? = null,
    val description: String? = null
)
