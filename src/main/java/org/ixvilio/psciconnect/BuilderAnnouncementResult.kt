package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Builder announcement result with ID at top level.
 */
@Serializable
data class BuilderAnnouncementResult(
    val id: String,
    val name: String? = null,
    val modelId: String? = null,
    val published: String? = null,
    val createdDate: Long? = null,
    val data: BuilderAnnouncementData
)
