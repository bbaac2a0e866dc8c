/*
 * Serializable wrapper that nests one announcement's fields under an item property.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderAnnouncementItem(val item: BuilderAnnouncementItemData)
