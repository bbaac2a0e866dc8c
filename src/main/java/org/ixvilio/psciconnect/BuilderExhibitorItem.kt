/*
 * Wraps one BuilderExhibitorData under an item key for kotlinx.serialization.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderExhibitorItem(val item: BuilderExhibitorData)
