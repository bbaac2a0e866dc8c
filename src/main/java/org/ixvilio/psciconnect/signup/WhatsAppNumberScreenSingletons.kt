/*
 * Builds the heading of the WhatsApp-number step once, as a shared lambda.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The body behind WhatsAppNumberScreenComposables.heading: the step's heading. It
 * reads no state, so one instance serves every call.
 */
internal object WhatsAppNumberScreenSingletons {
    /**
     * The colour is fixed to black rather than taken from the theme, so it stays black under a
     * dark colour scheme. The padding leaves 16dp above the text and 20dp below it.
     */
    val heading: @Composable () -> Unit = {
        Text(
            text = "Enter your WhatsApp number",
            modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Medium,
            color = Color.Black
        )
    }
}
