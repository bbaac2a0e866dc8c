/*
 * Serializable latitude and longitude pair, with both values required when decoding.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(val latitude: Double, val longitude: Double)
