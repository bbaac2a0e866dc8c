/*
 * Serializable set of twelve theme color strings, all required with no defaults, so kotlinx
 * decoding throws a missing-field error if any key is absent.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class ThemeColors(
    val primary: String,
    val primaryDark: String,
    val secondary: String,
    val accent: String,
    val background: String,
    val surface: String,
    val onPrimary: String,
    val onSecondary: String,
    val onBackground: String,
    val onSurface: String,
    val error: String,
    val onError: String
)
