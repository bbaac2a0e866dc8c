package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Every gradient is optional, so a theme may name any of them.
 */
@Serializable
data class ThemeGradients(
    val primary: ThemeGradient? = null,
    val secondary: ThemeGradient? = null,
    val background: ThemeGradient? = null
)
