/*
 * Holds four optional strings, each defaulting to null, so decoded input may omit any of them.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderMeta(
    val winningTest: String? = null,
    val kind: String? = null,
    val originalContentId: String? = null,
    val lastPreviewUrl: String? = null
)
