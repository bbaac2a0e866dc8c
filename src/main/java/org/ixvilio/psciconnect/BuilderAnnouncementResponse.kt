/*
 * Serializable response wrapper holding a required list of results.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderAnnouncementResponse(val results: List<BuilderAnnouncementResult>)
