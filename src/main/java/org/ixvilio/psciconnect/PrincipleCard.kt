/*
 * Wraps one principle in a card whose colour comes from the theme's surface and whose inside comes
 * from PrincipleCardContent.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One principle in a full-width card with 12 dp corners and a light shadow.
 */
@Composable
fun PrincipleCard(item: PrincipleItem) {
    // The content lambda builds PrincipleCardContent for the item and invokes it at once with this
    // card's ColumnScope.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        content = { PrincipleCardContent(item)(this) }
    )
}
