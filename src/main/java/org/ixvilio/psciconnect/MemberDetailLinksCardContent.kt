/*
 * Renders the inside of the member links card: a header row with a link icon and a "Links" title,
 * followed by one tappable LinkCard for each non-empty URL. Each LinkCard gets a label, an icon, a
 * tint and a click action that opens its URL through the supplied UriHandler.
 * MemberDetailLinksItem wraps this content in a Card. MemberDetailLazyListContent adds that item
 * only when linkedinUrl or profileLink is non-empty, so at least one LinkCard normally appears.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class MemberDetailLinksCardContent(
    private val memberDetails: MemberDetails,
    private val uriHandler: UriHandler,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Default.Link,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color(0xFFFF9500),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Links",
                    style =
                        MaterialTheme.typography.titleMedium
                            .copy(fontWeight = FontWeight.SemiBold),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            // The 12dp gap separates the header row from the first LinkCard.
            Spacer(Modifier.height(12.dp))
            // Empty strings become null so a blank link is treated like a missing one, which
            // matches the check MemberDetailLazyListContent uses. For example, profileLink = ""
            // gives websiteUrl = null, so only the LinkedIn card renders.
            val linkedInUrl = memberDetails.linkedinUrl?.takeIf { it.isNotEmpty() }
            val websiteUrl = memberDetails.profileLink?.takeIf { it.isNotEmpty() }
            if (linkedInUrl != null) {
                LinkCard("LinkedIn Profile", Icons.Default.Business, Color(0xFF0077B5)) {
                    // The lambda captures the smart-cast local, so a click opens the URL that was
                    // read when this content was composed.
                    uriHandler.openUri(linkedInUrl)
                }
                // The 8dp spacer is added only between two cards, so a single link leaves no
                // trailing gap.
                if (websiteUrl != null) {
                    Spacer(Modifier.height(8.dp))
                }
            }
            // This check is independent of the LinkedIn branch, so the website card renders on its
            // own when linkedInUrl is null.
            if (websiteUrl != null) {
                LinkCard("Profile Website", Icons.Default.Language, Color(0xFF4CAF50)) {
                    uriHandler.openUri(websiteUrl)
                }
            }
        }
    }
}
