/*
 * Draws a full-width box with a horizontal two-stop gradient and 16dp of vertical padding. The
 * white logo drawable sits centred inside it at 56dp tall.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Full-width banner: the white PSCI logo on the orange-to-pink gradient.
 */
@Composable
fun PSCIHeaderBanner() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(Color(0xFFFF9500), Color(0xFFFF6B9D))))
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Fit with only a height set keeps the logo's aspect ratio, so its width
        // follows from the 56dp height.
        Image(
            painter = painterResource(id = R.drawable.psci_logo_white),
            contentDescription = "PSCI Logo",
            modifier = Modifier.height(56.dp),
            contentScale = ContentScale.Fit
        )
    }
}
