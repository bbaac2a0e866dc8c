/*
 * Models a serialized record whose fields sit nested under data beside its id.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderResource(
    val id: String,
    val data: Data
) {
    /**
     * Only downloadable may be absent when decoding; it then defaults to false.
     */
    @Serializable
    data class Data(
        val title: String,
        val description: String,
        val type: String,
        val url: String,
        val category: String,
        val downloadable: Boolean = false
    )
}
