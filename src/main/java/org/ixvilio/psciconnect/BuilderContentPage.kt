/*
 * Serializable content page record: an id paired with title, content, slug and optional
 * publishedAt and category.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderContentPage(
    val id: String,
    val data: Data
) {
    /**
     * Only publishedAt and category may be absent from the input, decoding as null; the other
     * three fields are required.
     */
    @Serializable
    data class Data(
        val title: String,
        val content: String,
        val slug: String,
        val publishedAt: String? = null,
        val category: String? = null
    )
}
