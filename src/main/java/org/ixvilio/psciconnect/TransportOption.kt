package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * One way of reaching the hotel, such as "Taxi" with how to get one.
 */
@Serializable
data class TransportOption(
    val type: String,
    val description: String
)
