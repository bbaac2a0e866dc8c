/*
 * Lays out amenity cards in a three-column lazy grid, 10 dp apart both ways, and hands each item
 * to AmenityCard. With seven amenities, for example, it fills two full rows and puts one card in a
 * third row.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@ExperimentalMaterial3Api
fun HotelAmenitiesSection(amenities: List<BuilderHotelContent.HotelAmenityItem>) {
    // The height cap lets this grid sit in the scrolling info tab: a lazy grid measured with
    // infinite max height throws.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).heightIn(max = 600.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items have no key, so cards are tracked by position. An empty list draws nothing and
        // shows no placeholder.
        items(amenities) { AmenityCard(it) }
    }
}
