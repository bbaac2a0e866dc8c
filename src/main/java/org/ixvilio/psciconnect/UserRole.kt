/*
 * Lists the four user roles; kotlinx.serialization encodes each by its constant name.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
enum class UserRole {
    ADMIN,
    ATTENDEE,
    SPEAKER,
    SPONSOR
}
