package org.ixvilio.psciconnect

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The content names the fields background, icon and title; the cards read color, iconUrl, label.
 */
@Serializable
data class PrincipleItem(
    @SerialName("background") val color: String,
    @SerialName("icon") val iconUrl: String,
    @SerialName("title") val label: String
) {
    /**
     * Builds an item without an icon; icon is set to an empty string.
     */
    constructor(color: String, label: String) : this(color, "", label)
}
