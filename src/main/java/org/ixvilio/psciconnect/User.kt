/*
 * Serializable user record in which only id and email are required, while name, role, company and
 * preferences default to null when absent from JSON.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String,
    val email: String,
    val name: String? = null,
    val role: UserRole? = null,
    val company: String? = null,
    val preferences: UserPreferences? = null
) {
    // Creates an attendee without preferences
    constructor(id: String, email: String, name: String?, company: String?) : 
        this(id, email, name, UserRole.ATTENDEE, company, null)
}
