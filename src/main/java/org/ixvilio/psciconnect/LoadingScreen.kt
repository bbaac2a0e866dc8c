/*
 * Delegates entirely to loadingView with a fixed "Loading..." message.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

/**
 * Shown while checkConnections runs; it has no inputs and no actions.
 */
@Composable
fun LoadingScreen() {
    loadingView("Loading...")
}
