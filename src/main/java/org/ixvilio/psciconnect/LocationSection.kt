/*
 * Renders the location block. The heading always shows. When coordinates are present, a 200dp map
 * card and a 48dp full-width button follow, both fed the same latitude and longitude. The button's
 * action also takes the composition's Context.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The venue map card and "Open in Maps"; without coordinates only the heading shows.
 */
@Composable
internal fun LocationSection(coordinates: Coordinates?) {
    // Captured during composition so OpenMapAction holds a Context when the button is tapped.
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The heading uses fixed black at 20sp rather than a theme colour, so it ignores the
        // theme.
        Text(text = "Location", color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // A null coordinates shows only the heading, with no map and no button.
        if (coordinates != null) {
            Card(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                shape = RoundedCornerShape(12.dp)
            ) { LocationMapCard(coordinates.latitude, coordinates.longitude)(this) }
            // The button gets the same latitude and longitude as the map card, so both show one
            // place.
            Button(
                onClick = OpenMapAction(context, coordinates.latitude, coordinates.longitude),
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF9500))
            ) {
                OpenInMapsButtonContent.INSTANCE(this)
            }
        }
    }
}
