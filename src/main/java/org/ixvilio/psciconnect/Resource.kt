package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * The same fields as BuilderResource.Data, with the id beside them; downloadable may be absent.
 */
@Serializable
data class Resource(
    val id: String,
    val title: String,
    val description: String,
    val type: String,
    val url: String,
    val category: String,
    val downloadable: Boolean = false
)
