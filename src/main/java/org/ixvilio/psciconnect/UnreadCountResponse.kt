/*
 * Decodes an unread-count reply. A missing unreadCount key decodes as 0.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class UnreadCountResponse(val unreadCount: Int = 0)
