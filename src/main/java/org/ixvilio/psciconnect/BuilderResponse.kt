/*
 * Serializable generic wrapper whose optional results list defaults to null when absent.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderResponse<T>(val results: List<T>? = null)
