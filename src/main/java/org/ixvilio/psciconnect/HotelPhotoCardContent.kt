/*
 * Wraps one hotel photo item as a composable function object that draws its photo card.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

class HotelPhotoCardContent(private val item: BuilderHotelContent.HotelPhotoItem) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HotelPhotoCard(hotelPhoto = item)
    }
}
