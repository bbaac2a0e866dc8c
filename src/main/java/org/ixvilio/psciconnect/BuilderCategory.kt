/*
 * Serializable category record: an id paired with its nested descriptive data.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderCategory(
    val id: String,
    val data: Data
) {
    /**
     * When absent from the input, icon decodes as null and order as 0.
     */
    @Serializable
    data class Data(
        val name: String,
        val description: String,
        val icon: String? = null,
        val order: Int = 0
    )
}
