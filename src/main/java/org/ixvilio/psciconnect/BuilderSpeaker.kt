/*
 * Serializable record pairing a speaker id with nested profile data.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderSpeaker(
    val id: String,
    val data: Data
) {
    @Serializable
    data class Data(
        val name: String,
        val title: String,
        val company: String,
        val bio: String,
        val expertise: List<String> = emptyList(),
        val imageUrl: String? = null,
        val linkedinUrl: String? = null,
        val sessions: List<String> = emptyList()
    )
}
