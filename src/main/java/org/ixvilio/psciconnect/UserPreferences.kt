/*
 * Holds a user's settings as one serializable value, with a default for each field.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Because each field has a default, decoded input may leave any of them out.
 */
@Serializable
data class UserPreferences(
    val notifications: Boolean = true,
    val language: String = "en",
    val timezone: String = "UTC",
    val favoriteSession: List<String>? = null,
    val theme: AppTheme? = null
)
