/*
 * Describes one exhibitor as a serializable record where every field has a default, so any may be
 * missing from decoded input.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable data class Exhibitor(
    val boothNo: String? = null,
    val expoDay: String? = null,
    val category: String? = null,
    val topics: String? = null,
    val company: String? = null,
    val companyBio: String? = null,
    val contact: ExhibitorContact? = null,
    val hasNoDetails: Boolean = false,
    val isHidden: Boolean = false
)
