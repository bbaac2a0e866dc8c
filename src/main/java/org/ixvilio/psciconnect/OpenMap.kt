/*
 * Builds a geo URI that uses the coordinates both as the map centre and as the query, then starts
 * a view intent for it from the given context.
 */
package org.ixvilio.psciconnect

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands the coordinates to whichever map app handles geo URIs, with a pin at the venue.
 */
internal fun openMap(context: Context, latitude: Double, longitude: Double) {
    val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}
