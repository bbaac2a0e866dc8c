/*
 * Renders one carousel photo as a Coil AsyncImage that fills a rounded card. The photo's title is
 * drawn over the image's bottom edge. Both the image URL and the title are read from
 * hotelPhoto.item.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * One carousel photo, cropped to a fixed 260x170dp card, with its title on a dark strip at the
 * bottom so it stays readable on any image.
 */
@Composable
fun HotelPhotoCard(hotelPhoto: BuilderHotelContent.HotelPhotoItem) {
    // The fixed size gives every card in the carousel the same footprint whatever the source
    // image's aspect ratio.
    Card(modifier = Modifier.size(width = 260.dp, height = 170.dp), shape = RoundedCornerShape(16.dp)) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Crop scales the image to cover the whole card and trims the overflow instead of
            // letterboxing it. crossfade fades the image in once Coil has loaded it. The title
            // doubles as the content description.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(hotelPhoto.item.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = hotelPhoto.item.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The caption is declared after the image inside the Box, so it is drawn on top of it.
            // Because background comes before padding in the modifier chain, the half-transparent
            // black strip also covers the 12dp/6dp padding around the text.
            Text(
                text = hotelPhoto.item.title,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
