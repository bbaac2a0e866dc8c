/*
 * Holds a notification trigger reply; either field may be absent and then decodes as null.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class NotificationTriggerResponse(val notificationId: String? = null, val message: String? = null)
