/*
 * Holds optional session and exhibitor lists, each null when missing from decoded input.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderScheduleData(
    val sessions: List<BuilderSessionItem>? = null,
    val exhibitors: List<BuilderExhibitorItem>? = null
)
