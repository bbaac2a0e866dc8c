/*
 * Serializable wrapper whose results list holds the decoded BuilderAboutContent entries.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderAboutResponse(
    val results: List<BuilderAboutContent>
)
