/*
 * Holds a hotel's details for kotlinx.serialization, nesting address, contact and coordinates
 * alongside description, star rating, image strings and amenity flags.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class HotelInfo(
    val name: String,
    val address: Address,
    val contact: ContactInfo,
    val coordinates: Coordinates,
    val description: String,
    val starRating: Int,
    val images: List<String>,
    val checkIn: String,
    val checkOut: String,
    val wifi: Boolean,
    val parking: Boolean,
    val accessibility: Boolean
)
