package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Absent data, error or total fields decode as null through their defaults.
 */
@Serializable
data class APIResponse<T>(
    val success: Boolean,
    val data: T? = null,
    val error: String? = null,
    val total: Int? = null // 총 개수 등 메타 정보 (선택)
)
