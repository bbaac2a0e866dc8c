/*
 * Draws a centered top app bar over a horizontal two-color gradient, with a back arrow on the left
 * and a Done button on the right. Both buttons call the same onNavigateBack callback, so either
 * one leaves the screen the same way. The title, icon and action label come from file-level
 * composable lambdas and are all tinted white.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal class HelpCenterTopBarContent(
    private val onNavigateBack: () -> Unit
) : @Composable () -> Unit {
    /**
     * The opt-in is needed because Material 3 marks CenterAlignedTopAppBar as experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable override fun invoke() {
        // The container color is transparent so the gradient drawn by the background modifier
        // shows through instead of being covered by the bar's default fill.
        CenterAlignedTopAppBar(
            title = titleContent,
            modifier = Modifier.background(
                androidx.compose.ui.graphics.Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFFF9500),
                        Color(0xFFFF6B9D)
                    )
                )
            ),
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    navigationIcon()
                }
            },
            actions = { TextButton(onClick = onNavigateBack) {
                actionText()
            } },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent
            )
        )
    }
}

// White on the gradient, like the bar's other content.
private val titleContent: @Composable () -> Unit = { Text("Help Center", color = Color.White, fontWeight = FontWeight.SemiBold) }
/**
 * The auto-mirrored arrow flips in right-to-left layouts, and "Back" is its content description.
 */
private val navigationIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White) }
/**
 * Label for the right-hand button, which runs the same callback as the arrow.
 */
private val actionText: @Composable () -> Unit = { Text("Done", color = Color.White) }
