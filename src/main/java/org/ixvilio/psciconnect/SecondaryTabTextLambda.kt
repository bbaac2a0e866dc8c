/*
 * Shows one tab title as a single Text in the theme's bodyMedium style, packaged as a composable
 * lambda for a Tab's text slot.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SecondaryTabTextLambda(private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium
            )
    }
}
