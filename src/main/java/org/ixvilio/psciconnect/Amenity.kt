/*
 * Serializable amenity record in which icon, location and hours are optional and default to null
 * when absent.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class Amenity(
    val id: String,
    val name: String,
    val description: String,
    val icon: String? = null,
    val location: String? = null,
    val hours: String? = null
)
