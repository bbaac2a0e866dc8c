/*
 * Draws the label of the Discover Itinerary button: white text centred over an orange-to-pink
 * gradient that fills the button.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The RowScope parameter is never read; it only matches what Button hands its content lambda.
 */
internal class DiscoverItineraryButtonContent {
	@Composable
	operator fun invoke(scope: RowScope) {
		// fillMaxSize stretches the gradient over all the space the row gives; linearGradient with
		// no offsets runs corner to corner, orange into pink.
		Box(
			modifier = Modifier.fillMaxSize()
				.background(Brush.linearGradient(listOf(Color(0xFFFF9500), Color(0xFFFF6B9D)))),
			contentAlignment = Alignment.Center
		) {
			// contentAlignment on the Box keeps this white label centred over the gradient.
			Text(
				text = "Discover Itinerary",
				color = Color(0xFFFFFFFF),
				fontSize = 16.sp,
				fontWeight = FontWeight.SemiBold
			)
		}
	}
	companion object {
		/**
		 * invoke reads no fields, so one shared instance serves every call.
		 */
		val INSTANCE = DiscoverItineraryButtonContent()
	}
}
