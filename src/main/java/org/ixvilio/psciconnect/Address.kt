/*
 * Serializable address; no field has a default, so decoding requires all six.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val street: String,
    val city: String,
    val state: String,
    val country: String,
    val postalCode: String,
    val fullAddress: String
)
