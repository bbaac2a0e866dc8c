/*
 * Builds the full-width "Discover Itinerary" button. Its click handler is a navigation action
 * object, and the gradient label comes from a shared content object.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The gradient "Discover Itinerary" button, which opens the schedule tab.
 */
@Composable
internal fun DiscoverItineraryButton(navController: NavController) {
    // A transparent container and zero content padding let the gradient content fill the whole
    // button. clip and shape use the same 12dp radius, so the gradient's corners match the
    // button's.
    Button(
        onClick = DiscoverScheduleNavigateAction(navController),
        modifier = Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The shared content object is invoked with the button's row scope.
        DiscoverItineraryButtonContent.INSTANCE(this)
    }
}
