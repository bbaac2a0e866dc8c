/*
 * Serializable gradient: a list of color strings, a direction defaulting to "diagonal", and
 * optional float stops.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class ThemeGradient(
    val colors: List<String>,
    val direction: String = "diagonal",
    val stops: List<Float>? = null
)
