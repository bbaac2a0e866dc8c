/*
 * Serializable wrapper whose item list is null when the field is absent.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderAnnouncementData(val items: List<BuilderAnnouncementItem>? = null)
