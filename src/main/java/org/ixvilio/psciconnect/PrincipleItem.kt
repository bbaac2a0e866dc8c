package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class PrincipleItem(
    val background: String,
    val icon: String,
    val title: String
) {
    /**
     * Builds an item without an icon; icon is set to an empty string.
     */
    constructor(background: String, title: String) : this(background, "", title)
}
