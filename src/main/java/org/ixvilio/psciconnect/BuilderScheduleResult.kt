package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless both id and data are present; query defaults empty.
 */
@Serializable
data class BuilderScheduleResult(
    val id: String,
    val name: String? = null,
    val modelId: String? = null,
    val published: String? = null,
    val createdDate: Long? = null,
    val meta: BuilderMeta? = null,
    val query: List<String> = emptyList(),
    // "Sessions" or "Exhibitors": which list of data this entry carries.
    val categorySelect: String? = null,
    val data: BuilderScheduleData
)
