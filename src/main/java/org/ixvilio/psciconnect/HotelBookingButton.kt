/*
 * A button that opens a fixed booking web page through an ACTION_VIEW intent, started from the
 * composition's Context, with its label supplied by HotelScreenButtonContent.
 */
package org.ixvilio.psciconnect

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun HotelBookingButton() {
    val ctx = LocalContext.current
    Button(
        onClick = {
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hyatt.com/hyatt-regency/en-US/ixchr-hyatt-regency-chandigarh")))
        },
        content = HotelScreenButtonContent.instance
    )
}
