/*
 * Lays out the hotel info tab as a full-size lazy list with 16dp vertical padding and 16dp gaps
 * between items. The items themselves come from HotelInfoTabLazyColumn.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The hotel's info as one scrolling list: the photo carousel, then the details column.
 */
@Composable
fun HotelInfoTab(content: BuilderHotelContent?) {
    // A null content is passed straight through, so any empty state is HotelInfoTabLazyColumn's to
    // draw.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = HotelInfoTabLazyColumn(content)
    )
}
