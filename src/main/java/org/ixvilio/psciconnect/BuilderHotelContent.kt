/*
 * Describes a hotel content document decoded with kotlinx.serialization: an id plus a Data payload
 * that holds optional hotel details and a list of nearby places. Photo, amenity and place lists
 * wrap each entry in an object under an "item" key. PlaceToVisitData derives a display colour and
 * a highlight list from its plain string fields when they are read.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.graphics.Color
import app.state.NullableStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable data classes for hotel content and nearby places to visit
 */
@Serializable
data class BuilderHotelContent(
    val id: String,
    val data: Data,
) {
    /**
     * Both fields default to null, so a payload without these keys decodes to null rather than to
     * an empty list.
     */
    @Serializable
    data class Data(
        val hotel: HotelInfo? = null,
        val placesToVisit: List<PlaceToVisitItem>? = null,
    )

    @Serializable
    data class HotelInfo(
        @SerialName("name")
        val name: String? = null,
        @SerialName("description")
        val description: String? = null,
        @SerialName("address")
        val address: String? = null,
        @SerialName("phone")
        @Serializable(with = NullableStringSerializer::class)
        val phone: String? = null,
        @SerialName("email")
        val email: String? = null,
        @SerialName("checkIn")
        val checkIn: String? = null,
        @SerialName("checkOut")
        val checkOut: String? = null,
        @SerialName("starRating")
        val starRating: Int? = null,
        @SerialName("amenities")
        val amenities: List<HotelAmenityItem>? = null,
        @SerialName("photos")
        val photos: List<HotelPhotoItem>? = null,
    )

    @Serializable
    data class HotelPhotoItem(
        val item: HotelPhotoData,
    )

    /**
     * Both fields have no default, so decoding fails if either key is missing.
     */
    @Serializable
    data class HotelPhotoData(
        val imageUrl: String,
        val title: String,
    )

    @Serializable
    data class HotelAmenityItem(
        val item: HotelAmenityData,
    )

    @Serializable
    data class HotelAmenityData(
        val name: String,
        val icon: String,
        val description: String? = null,
    )

    @Serializable
    data class PlaceToVisitItem(
        val item: PlaceToVisitData,
    )

    @Serializable
    data class PlaceToVisitData(
        val name: String,
        val description: String,
        val distance: String,
        val estimatedTime: String,
        val category: String,
        val highlights: String, // Comma-separated string
        val icon: String,
    ) {
        // Helper function to get category color
        val categoryColor: Color get() {
            // The category is lowercased before matching, so "Nature" and "NATURE" both pick
            // green; any unlisted category falls back to that same green.
            return when (category.lowercase()) {
                "culture" -> Color(0xFF9C27B0)
                "spiritual" -> Color(0xFFFF9800)
                "nature" -> Color(0xFF4CAF50)
                "shopping" -> Color(0xFF2196F3)
                else -> Color(0xFF4CAF50)
            }
        }

        // Helper function to parse highlights
        val highlightsList: List<String> get() {
            // The split is on comma plus one space only: "Temple, Garden,Lake" gives ["Temple",
            // "Garden,Lake"]. The filter drops empty pieces, so "" gives an empty list and "A, "
            // gives ["A"].
            return highlights.split(", ").filter { it.isNotEmpty() }
        }
    }
}
