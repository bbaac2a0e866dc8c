/*
 * Serializable wrapper whose results list holds the schedule entries decoded from a response.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderSchedulesResponse(
    val results: List<BuilderScheduleResult>
)
