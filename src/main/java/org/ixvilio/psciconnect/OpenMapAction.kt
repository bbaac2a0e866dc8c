/*
 * Click handler that calls openMap with the stored context and the fixed latitude and longitude.
 */
package org.ixvilio.psciconnect

import android.content.Context

internal class OpenMapAction(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double
) : () -> Unit {
    override fun invoke() {
        openMap(context, latitude, longitude)
    }
}
