/*
 * Renders one member as a tappable card: a round avatar, then name, title and company, then a
 * trailing arrow. A remembered flag opens MemberDetailModal. ShowDialogAction sets the flag on
 * tap, and HideDialogAction clears it when the dialog is dismissed. The card and the modal read
 * the same state.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * One member of the Team view: avatar, name, title and company. Tapping it opens the member's
 * detail dialog.
 */
@Composable
fun MemberCard(member: MemberDetails) {
    // Each card keeps its own flag, so only the tapped member's dialog opens. The flag resets
    // whenever the card leaves the composition.
    val showDetails = remember { mutableStateOf(false) }
    Card(
        onClick = ShowDialogAction(showDetails),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 48dp circle clips the photo and shows a pale tint behind the placeholder avatar.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFFF9500).copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                // A null or empty image both fall back to the shared placeholder, so AsyncImage
                // never receives a blank model.
                if (!member.image.isNullOrEmpty()) {
                    AsyncImage(
                        model = member.image,
                        contentDescription = member.name,
                        modifier = Modifier.size(48.dp),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    PSCIScreenSingletons.memberAvatar()
                }
            }
            // weight(1f) gives the text column all the remaining width, which keeps the arrow
            // pinned to the row's end even with long names.
            Column(modifier = Modifier.weight(1f)) {
                // A null name shows "Unknown", so the card never has an empty headline.
                Text(
                    text = member.name ?: "Unknown",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                // The title and the company each show only when they are non-null and non-empty.
                // Missing lines collapse rather than leaving blank space.
                member.title?.takeIf { it.isNotEmpty() }?.let {
                    Text(text = it, color = Color(0xFFFF9500), style = MaterialTheme.typography.bodySmall)
                }
                member.company?.takeIf { it.isNotEmpty() }?.let {
                    Text(text = it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            PSCIScreenSingletons.memberArrow()
        }
    }
    // The modal is composed outside the Card and only while the flag is true, and it receives the
    // same state to clear.
    if (showDetails.value) {
        MemberDetailModal(member, HideDialogAction(showDetails))
    }
}
