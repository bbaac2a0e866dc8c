/*
 * Adapts HotelNameAndRating into a composable function object bound to one nullable hotel info.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

class HotelNameAndRatingContent(private val info: BuilderHotelContent.HotelInfo?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HotelNameAndRating(hotelInfo = info)
    }
}
