/*
 * Acts as a no-argument click callback that asks the UriHandler to open its URL and ignores any
 * Exception from that call.
 */
package org.ixvilio.psciconnect

import androidx.compose.ui.platform.UriHandler

internal class SecondaryUrlAction(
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
