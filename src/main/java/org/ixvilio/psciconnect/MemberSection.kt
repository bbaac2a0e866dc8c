/*
 * Serializable group of members under a section name, with an optional sub-section.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class MemberSection(val section: String, val subSection: String? = null, val members: List<MemberWrapper>)
