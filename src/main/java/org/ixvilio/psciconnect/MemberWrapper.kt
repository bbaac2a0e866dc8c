/*
 * Serializable wrapper that nests one MemberDetails under an item key.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class MemberWrapper(val item: MemberDetails)
