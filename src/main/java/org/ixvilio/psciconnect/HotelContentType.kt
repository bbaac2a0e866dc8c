/*
 * The hotel tab's two views, shown in the segmented control in declaration order.
 */
package org.ixvilio.psciconnect

/**
 * The two views of the hotel tab; title is the segment's text.
 */
enum class HotelContentType(val title: String) {
    HOTEL_INFO("Hotel Info"),
    PLACES_TO_VISIT("Places to Visit")
}
