/*
 * Wraps one BuilderSessionData under the serialized key item.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderSessionItem(
    val item: BuilderSessionData
)
