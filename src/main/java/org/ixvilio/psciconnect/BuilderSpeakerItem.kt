/*
 * Serializable wrapper that nests one BuilderSpeakerData under an item field.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderSpeakerItem(
    val item: BuilderSpeakerData,
)
