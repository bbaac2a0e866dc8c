/*
 * Writes the chosen content type into the shared selection state that HotelTypeLabel reads.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

class HotelTypeSelected(private val selectedState: MutableState<HotelContentType>) : (HotelContentType) -> Unit {
    override fun invoke(type: HotelContentType) {
        selectedState.value = type
    }
}
