/*
 * Serializable about-content entry whose name, modelId and published fields become null when
 * missing from the input.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderAboutContent(
    val id: String,
    val name: String? = null,
    val modelId: String? = null,
    val published: String? = null,
    val data: AboutData
)
