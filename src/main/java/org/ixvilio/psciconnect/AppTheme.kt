/*
 * Lists the theme choices: always light, always dark, or follow the system setting.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, like UserRole.
 */
@Serializable
enum class AppTheme {
    LIGHT,
    DARK,
    SYSTEM
}
