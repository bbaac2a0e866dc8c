/*
 * Models a conference configuration as nested kotlinx-serialization classes: an id plus a Data
 * payload holding conference details, with their location, and four theme strings, so the whole
 * tree is encoded or decoded together.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderConferenceConfig(
    val id: String,
    val data: Data
) {
    /**
     * When decoding, a missing notify becomes true and missing workshop URLs become null; every
     * other field must be present.
     */
    @Serializable
    data class ConferenceInfo(
        val eventName: String,
        val location: LocationInfo,
        val notify: Boolean = true,
        val dates: String,
        val startdate: String,
        val enddate: String,
        val workshopAnalysisUrl: String? = null,
        val workshopFeedbackUrl: String? = null
    )

    @Serializable
    data class LocationInfo(
        val address: String,
        val latitude: Double,
        val longitude: Double
    )

    @Serializable
    data class ThemeInfo(
        val secondary: String,
        val background: String,
        val foreground: String,
        val primary: String
    )

    @Serializable
    data class Data(
        val conference: ConferenceInfo,
        val theme: ThemeInfo
    )
}
