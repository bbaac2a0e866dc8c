/*
 * Acts as a no-argument callback that opens its stored URL through a UriHandler and silently drops
 * any Exception thrown.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.platform.UriHandler

internal class PrimaryUrlAction(
    private val uriHandler: UriHandler,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        try {
            uriHandler.openUri(url)
        } catch (_: Exception) {
            // no-op
        }
    }
}
