/*
 * Wraps a click callback in a composable that draws an icon button labelled with a cross glyph.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class CloseButtonLambda(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
                                // The stored callback is passed straight through, so each tap runs
                                // it unchanged.
                                IconButton(onClick = onClick) {
                                    Text("✕", color = MaterialTheme.colorScheme.onSurfaceVariant)
                                }
                            }
}
