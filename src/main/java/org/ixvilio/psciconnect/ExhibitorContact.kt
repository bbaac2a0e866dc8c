/*
 * Holds exhibitor contact details; every field is nullable and defaults to null.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable data class ExhibitorContact(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null
)
