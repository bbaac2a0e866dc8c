/*
 * Wraps one session in a tappable card and leaves the inside to SessionCardContent, which is
 * invoked with the card's ColumnScope.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * White card holding SessionCardContent; a tap calls onClick.
 */
@Composable
fun SessionCard(session: Session, onClick: () -> Unit) {
    // The container is a fixed white rather than a theme colour, so it stays white in a dark
    // theme; the clickable modifier makes the whole card the tap target.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        SessionCardContent(session)(this)
    }
}
