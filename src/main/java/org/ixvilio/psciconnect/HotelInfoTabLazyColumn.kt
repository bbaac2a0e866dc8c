/*
 * Fills a lazy list with two items for one hotel: a photo carousel, then a padded column of detail
 * sections. Every section is fed from the nullable hotel content.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HotelInfoTabLazyColumn(private val content: BuilderHotelContent?) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // If the content, its data, the hotel or the photo list is null, the carousel gets an
            // empty list and is still composed.
            HotelImagesCarousel(list = content?.data?.hotel?.photos ?: emptyList())
        }

        scope.item {
            val hotelInfo = content?.data?.hotel
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The wrapper object is built and invoked straight away, so the name and rating
                // header composes inline here.
                HotelNameAndRatingContent(hotelInfo)()

                // When the description is null, no text is drawn and no gap is left for it.
                hotelInfo?.description?.let { description ->
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }

                // These sections receive the hotel info or address unchanged, so each must handle
                // null itself. Amenities instead fall back to an empty list.
                QuickInfoCardsSection(hotelInfo = hotelInfo)
                AddressSection(address = hotelInfo?.address)
                ContactInformationSection(hotelInfo = hotelInfo)
                HotelBookingButton()
                HotelAmenitiesSection(amenities = hotelInfo?.amenities ?: emptyList())
                LocationAndTransportationSectionRestart()()
            }
        }
    }
}
