/*
 * Wraps content in MaterialTheme with one fixed light scheme. The scheme sets only the primary and
 * secondary colours and their on-colours; every other colour role keeps lightColorScheme's
 * defaults.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app's orange and pink on a light scheme, as the screens draw them.
private val PSCIColorScheme = lightColorScheme(
    primary = Color(0xFFFF9500),
    secondary = Color(0xFFFF6B9D),
    onPrimary = Color.White,
    onSecondary = Color.White
)

@Composable
fun PSCIConnectTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = PSCIColorScheme, content = content)
}
