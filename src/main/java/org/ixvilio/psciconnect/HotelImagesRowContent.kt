/*
 * Shows hotel photos in a horizontally scrolling lazy row, 10 dp apart, with 4 dp of end padding
 * so the last card does not sit flush against the edge.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HotelImagesCarousel(list: List<BuilderHotelContent.HotelPhotoItem>) {
    // Each item is passed to HotelPhotoCardContent, and the value that call returns is then
    // invoked inside the item scope to draw the card.
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        contentPadding = PaddingValues(end = 4.dp)
    ) { items(list) { HotelPhotoCardContent(it)() } }
}
