/*
 * Holds directions to a hotel as one serializable record.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be left out of decoded input.
 */
@Serializable internal data class DirectionsInfo(
    val id: String,
    val hotel: String,
    val address: Address,
    val transportOptions: List<TransportOption>,
    val landmarks: List<String> = emptyList(),
    val notes: String? = null,
    val estimatedTravelTimes: Map<String, String> = emptyMap()
)
