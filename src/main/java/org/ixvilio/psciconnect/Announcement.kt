/*
 * Serializable announcement record in which priority and publishedAt are plain strings, and
 * expiresAt and category default to null.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class Announcement(
    val id: String,
    val title: String,
    val content: String,
    val priority: String,
    val publishedAt: String,
    val expiresAt: String? = null,
    val category: String? = null
)
