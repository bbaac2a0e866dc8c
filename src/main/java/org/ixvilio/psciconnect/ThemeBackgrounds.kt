/*
 * Serializable theme background settings: a required main value, optional pattern and overlay, and
 * an opacity of 0.1 when omitted.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class ThemeBackgrounds(
    val main: String,
    val pattern: String? = null,
    val overlay: String? = null,
    val opacity: Double = 0.1
)
