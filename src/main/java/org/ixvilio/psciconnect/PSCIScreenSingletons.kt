/*
 * Holds fixed composable lambdas as vals, so each one is created once when the object initialises
 * and every caller gets the same instance. The four titles share the private SectionTitle style;
 * the rest are small fixed texts, icons and a spacer.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The bodies behind PsciScreenComposables' nine lambdas, in its order: the About, pillars and
 * strategy titles, the Pillars header without content, the member card's avatar placeholder and
 * arrow, the member detail bar's title and close icon, and the space ending the detail list.
 * None reads state, so one instance of each serves every call; none takes a scope, since a lambda
 * wrapped by the holder is called with the composer alone.
 */
internal object PSCIScreenSingletons {
    val aboutTitleItem: @Composable () -> Unit = { SectionTitle("About PSCI") }
    val pillarsTitleItem: @Composable () -> Unit = { SectionTitle("Our Pillars") }
    val strategyHeader: @Composable () -> Unit = { SectionTitle("Our Strategy") }
    /**
     * Same text as pillarsTitleItem, but kept as a separate lambda for its own slot.
     */
    val pillarsHeader: @Composable () -> Unit = { SectionTitle("Our Pillars") }
    /**
     * Tinted with the same accent colour used across these screens.
     */
    val memberAvatar: @Composable () -> Unit = { Text("👤", style = MaterialTheme.typography.titleLarge, color = Color(0xFFFF9500)) }
    /**
     * AutoMirrored makes the arrow flip to point left in right-to-left layouts.
     */
    val memberArrow: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    val memberDetailTitle: @Composable () -> Unit = { Text("Member Details", fontWeight = FontWeight.SemiBold) }
    /**
     * Unlike the arrow, this icon has a description, because it is the only content of its button.
     */
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, "Close", tint = Color.White) }
    val detailListEnd: @Composable () -> Unit = { Spacer(Modifier.height(16.dp)) }

    /**
     * Uses bold titleLarge in onSurface, so all four titles look alike and follow the theme.
     */
    @Composable
    private fun SectionTitle(text: String) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}
