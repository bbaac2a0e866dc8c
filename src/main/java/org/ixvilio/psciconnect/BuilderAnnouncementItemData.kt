/*
 * Decodes one announcement's fields and converts them into an Announcement.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderAnnouncementItemData(
    val title: String,
    val content: String,
    val priroty: String? = null,
    val publishedAt: String? = null,
    val expiresAt: String? = null,
) {
    /**
     * The title's hash code goes first as text, so equal titles give equal values; a missing
     * priroty becomes medium and a missing publishedAt becomes an empty string.
     */
    fun toAnnouncement(): Announcement = Announcement(
        title.hashCode().toString(),
        title,
        content,
        priroty ?: "medium",
        publishedAt ?: "",
        expiresAt
    )
}
