package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Only name, title, company and bio must be present when decoding; any other missing key falls
 * back to null.
 */
@Serializable
data class Speaker(
    val id: String? = null,
    val name: String,
    val title: String,
    val company: String,
    val bio: String,
    val phone: String? = null,
    val twitterUrl: String? = null,
    val email: String? = null,
    val role: String? = null,
    val linkedinUrl: String? = null,
    val photoUrl: String? = null,
    val expertise: List<String>? = null,
    val sessions: List<String>? = null
) {
    // Falls back to the name's hash when the speaker has no id
    val speakerId: String
        get() = id ?: name.hashCode().toString()
}
