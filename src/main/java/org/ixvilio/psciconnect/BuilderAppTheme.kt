/*
 * Holds a serializable app theme, which pairs an id with nested theme data.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderAppTheme(val id: String, val data: Data) {
    /**
     * When decoding, version falls back to 1 and gradients to null if they are absent.
     */
    @Serializable
    data class Data(val name: String, val version: Int = 1,
        val colors: ThemeColors, val backgrounds: ThemeBackgrounds,
        val gradients: ThemeGradients? = null, val lastUpdated: String)
}
