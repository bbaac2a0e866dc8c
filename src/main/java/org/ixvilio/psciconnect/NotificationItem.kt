package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * A missing isRead decodes as unread; type and createdAt may be absent.
 */
@Serializable
data class NotificationItem(
    val id: String,
    val title: String,
    val message: String,
    val type: String? = null,
    val isRead: Boolean = false,
    val createdAt: String? = null
)
