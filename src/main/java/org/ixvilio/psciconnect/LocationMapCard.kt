/*
 * Draws a placeholder map for one venue position. A green radial gradient fills the box, a drawn
 * grid stands in for map tiles, an orange pin sits in the centre, and two overlays show the
 * coordinates and a fixed venue label. Latitude and longitude only feed the text overlay; the
 * pin's position does not depend on them.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class LocationMapCard(
    private val latitude: Double,
    private val longitude: Double
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Offset.Unspecified centres the gradient in the box. With a radius of 300 pixels,
        // everything farther than that from the centre takes the outer colour, so large boxes show
        // a wide flat band near the edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.radialGradient(
                        colors = listOf(
                            Color(0xFFE8F5E8),
                            Color(0xFFD4F4D4),
                            Color(0xFFB8F0B8)
                        ),
                        center = Offset.Unspecified,
                        radius = 300f
                    )
                )
        ) {
            // Map grid/pattern overlay to simulate map tiles
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = LocationGridDraw
            )

            // Center location marker (always at center since we're showing the venue location)
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = "Map Location",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(32.dp),
                tint = Color(0xFFFF9500)
            )

            // Location info overlay
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(12.dp)
                    .background(
                        Color.Black.copy(alpha = 0.7f),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                // The info box sits at the bottom left and the venue label at the top right, each
                // padded 12dp from the edges. Box draws its children in order, so these overlays
                // paint over the grid and the pin.
                Column {
                    // Each coordinate is shown to four decimal places, so 40.712776 becomes "Lat:
                    // 40.7128". String.format uses the default locale, so some devices show a
                    // comma as the decimal separator.
                    Text(
                        text = "Lat: %.4f".format(latitude),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = "Lng: %.4f".format(longitude),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // Venue label in top-right corner
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
                    .background(
                        Color.White.copy(alpha = 0.9f),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                // The label text is fixed and does not change with the coordinates passed in.
                Text(
                    text = "Conference Venue",
                    color = Color.Black,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
