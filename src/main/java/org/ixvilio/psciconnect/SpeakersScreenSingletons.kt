/*
 * Holds the stateless composable lambdas for the speakers top bar as object properties, created
 * once when the object is first used. The icons' content descriptions give screen readers "Back"
 * and "Refresh".
 */
package org.ixvilio.psciconnect

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The bodies behind SpeakersScreenComposables' three lambdas: the bar title, the back icon and the
 * refresh icon. None reads state, so one instance of each serves every call.
 */
internal object SpeakersScreenSingletons {
    val title: @Composable () -> Unit = { Text("Speakers") }
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    val refreshIcon: @Composable () -> Unit = { Icon(Icons.Default.Refresh, "Refresh") }
}
