/*
 * Serializable record with a title, a description and items; items is one string, not a list.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class PillarsInfo(val title: String, val description: String, val items: String)
