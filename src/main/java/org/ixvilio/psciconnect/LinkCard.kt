/*
 * Draws a tappable full-width card tinted with its link colour. LinkCardContent draws the body
 * from the icon, the tint and the label.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A tappable link row on a card tinted with the link's colour.
 */
@Composable
internal fun LinkCard(label: String, icon: ImageVector, tint: Color, onClick: () -> Unit) {
    // The card's container is the tint at 10% alpha, while LinkCardContent receives the full tint.
    // The click is forwarded through a LinkCardClickAction that is rebuilt on every composition.
    Card(
        onClick = LinkCardClickAction(onClick)::invoke,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.1f)),
        content = { LinkCardContent(icon, tint, label)(this) }
    )
}
