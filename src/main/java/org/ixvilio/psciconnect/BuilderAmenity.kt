/*
 * Serializable amenity with an id and a nested Data payload, where icon, location and hours become
 * null when absent.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderAmenity(
    val id: String,
    val data: Data,
) {
    @Serializable
    data class Data(
        val name: String,
        val description: String,
        val icon: String? = null,
        val location: String? = null,
        val hours: String? = null,
    )
}
