/*
 * HotelTest stops ContentStub after launch so the Hotel tab fails and offers Retry. It then
 * restarts the stub, retries, and checks the details, the booking Intent and the Places to Visit
 * tab. HotelContentTest runs without Robolectric. decode wraps a data object in the results
 * envelope and parses it with BuilderService.parseResponse. place builds a PlaceToVisitData to
 * check category colours and highlight splitting.
 */
package org.ixvilio.psciconnect

import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ContentStub

@RunWith(RobolectricTestRunner::class)
class HotelTest : AppTest() {
    @Test
    fun hotelTabRetriesThenShowsInfoBookingAndPlaces() {
        launchSignedIn()
        // Stopped only after launchSignedIn, so home has loaded and only the hotel request fails.
        ContentStub.start().stop()
        click("Hotel")
        waitForText("Retry")
        ContentStub.start()
        click("Retry")

        waitForText("Lakeview Grand Hotel")
        listOf("5-Star Hotel", "ten minutes from the conference", "2:00 PM", "12:00 PM", "12 Garden Avenue",
            "911725550100", "stay@lakeview-grand.example", "Deluxe Room", "Free Wi-Fi", "Location & Transportation")
            .forEach { waitForText(it, substring = true) }
        compose.onNodeWithText("Book on Hotel Website").performScrollTo().performClick()
        val intent = lastStartedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the https scheme is asserted, not the full booking URL.
        assertEquals("https", intent.data?.scheme)

        click("Places to Visit")
        listOf("Explore Chandigarh", "Stone Sculpture Garden", "Culture", "4 km", "15 min",
            "Waterfalls • Mosaic walls • Open till 7 PM").forEach { waitForText(it) }
        // Central Market is further down the places list, so the list must scroll to it.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Central Market"))
    }
}

class HotelContentTest {
    /**
     * single() fails unless exactly one result is parsed from the envelope.
     */
    private fun decode(data: String) = BuilderService()
        .parseResponse("""{"results":[{"id":"h","data":$data}]}""", BuilderHotelContent::class.java).single().data

    private fun place(category: String = "culture", highlights: String = "") =
        BuilderHotelContent.PlaceToVisitData("P", "D", "1 km", "5 min", category, highlights, "i")

    @Test
    fun hotelDecodesPhoneAsNumberStringOrNullAndOptionalFieldsAbsent() {
        // 911725550100 is beyond Int's range of 2147483647, and the bare JSON number must still
        // come back as the same digits in a string.
        assertEquals("911725550100", decode("""{"hotel":{"phone":911725550100}}""").hotel?.phone)
        assertEquals("+91 172 555", decode("""{"hotel":{"phone":"+91 172 555"}}""").hotel?.phone)
        assertNull(decode("""{"hotel":{"phone":null}}""").hotel?.phone)

        val bare = decode("""{"hotel":{"name":"H","amenities":[{"item":{"name":"Spa","icon":"spa"}}]}}""")
        val hotel = bare.hotel!!
        // Seven fields left out of the JSON all decode to null, including the description missing
        // from an amenity item.
        assertEquals(listOf(null, null, null, null, null, null, null), listOf(hotel.phone, hotel.email,
            hotel.address, hotel.starRating, hotel.photos, hotel.checkIn, hotel.amenities!!.single().item.description))
        assertNull(bare.placesToVisit)
        assertNull(decode("{}").hotel)
    }

    @Test
    fun placeHelpersPickCategoryColourAndSplitHighlights() {
        // Matching ignores case, as Culture and SPIRITUAL show; food gets the same colour as
        // nature.
        assertEquals(Color(0xFF9C27B0), place("Culture").categoryColor)
        assertEquals(Color(0xFFFF9800), place("SPIRITUAL").categoryColor)
        assertEquals(Color(0xFF2196F3), place("shopping").categoryColor)
        assertEquals(Color(0xFF4CAF50), place("nature").categoryColor)
        assertEquals(Color(0xFF4CAF50), place("food").categoryColor)
        // Only a comma followed by a space splits, so "Temple,Market" stays whole; the blank piece
        // between two separators is dropped, and "" gives an empty list.
        assertEquals(listOf("Temple", "Market"), place(highlights = "Temple, , Market").highlightsList)
        assertEquals(listOf("Temple,Market"), place(highlights = "Temple,Market").highlightsList)
        assertEquals(emptyList<String>(), place(highlights = "").highlightsList)
    }
}
