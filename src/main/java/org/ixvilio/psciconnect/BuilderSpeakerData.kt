/*
 * Holds optional speaker fields as deserialized and turns them into a Speaker, normalizing text
 * and filling defaults where fields are missing.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable
import util.normalizeText

@Serializable
data class BuilderSpeakerData(
    val name: String? = null,
    val title: String? = null,
    val company: String? = null,
    val bio: String? = null,
    val photoUrl: String? = null,
    val phone: String? = null,
    val role: String? = null,
) {
    /**
     * The id is the name's hash code as text, so equal names share an id and a null name gives a
     * null id; phone alone may stay null.
     */
    fun toSpeaker(): Speaker = Speaker(
        id = name?.hashCode()?.toString(),
        name = normalizeText(name) ?: "",
        title = normalizeText(title) ?: "",
        company = normalizeText(company) ?: "",
        bio = normalizeText(bio) ?: "",
        phone = normalizeText(phone),
        role = normalizeText(role) ?: "speaker",
        // A blank photo URL counts as no photo
        photoUrl = photoUrl?.trim()?.ifEmpty { null },
    )
}
