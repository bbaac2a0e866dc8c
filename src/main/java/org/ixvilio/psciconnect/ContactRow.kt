/*
 * Makes a resource row clickable by wrapping it in a Box that launches an intent built from the
 * subtitle.
 */
package org.ixvilio.psciconnect

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext

/**
 * A ResourceRow that acts on its subtitle: an external row opens it as a web address, an address
 * with "@" starts an email, anything else opens the dialer.
 */
@Composable
fun ContactRow(icon: ImageVector, title: String, subtitle: String, isPrimary: Boolean = false, isExternal: Boolean = false) {
    val context = LocalContext.current
    // isExternal is checked first, so an external subtitle that contains "@" still opens as a web
    // address. A non-external "name@host" becomes "mailto:name@host", and "+91 …" becomes a "tel:"
    // dial intent.
    val intent = when {
        isExternal -> Intent(Intent.ACTION_VIEW, Uri.parse(subtitle))
        "@" in subtitle -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$subtitle"))
        else -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$subtitle"))
    }
    // The intent is rebuilt on every composition, so a click always uses the current subtitle.
    Box(modifier = Modifier.clickable { context.startActivity(intent) }) {
        ResourceRowContent(icon, title, subtitle, isPrimary, isExternal)()
    }
}
