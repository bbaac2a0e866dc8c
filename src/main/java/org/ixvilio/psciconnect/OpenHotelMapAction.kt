/*
 * Click handler that passes the coordinates to openMap when they are present. When the coordinates
 * are null, it navigates to the "hotel" route instead.
 */
package org.ixvilio.psciconnect

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.navigation.NavController

internal class OpenHotelMapAction(
    private val coordinates: Coordinates?,
    private val rowScope: RowScope,
    private val context: Context,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        if (coordinates != null) {
            openMap(context, coordinates.latitude, coordinates.longitude)
        } else {
            navController.navigate("hotel")
        }
    }
}
