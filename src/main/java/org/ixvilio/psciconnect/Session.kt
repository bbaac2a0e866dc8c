/*
 * Holds one schedule entry as an immutable value that kotlinx.serialization encodes and decodes.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * When decoding, properties without defaults must be present in the input, while missing optional
 * ones take null or false.
 */
@Serializable
data class Session(
    val id: String,
    val title: String,
    val speaker: String? = null,
    val speakerTitle: String? = null,
    val speakers: List<Speaker>? = null,  // for multiple speakers
    val startTime: String,
    val endTime: String,
    val location: String,
    val description: String,
    val category: String,
    val track: String,
    val maxAttendees: Int? = null,
    val imageUrl: String? = null,
    val isVirtual: Boolean = false,
    val hasNoDetails: Boolean = false,
    val isHidden: Boolean = false,
    val time: String? = null

)
