/*
 * Frames one speaker in a Material card. The 6 dp vertical padding on each card gives 12 dp
 * between neighbouring cards.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One speaker as a full-width card; SpeakerCardContent draws the avatar, name and role.
 */
@Composable
fun SpeakerCard(speaker: Speaker) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        // SpeakerCardContent returns a ColumnScope lambda, and passing this hands it the card's
        // column scope.
        SpeakerCardContent(speaker)(this)
    }
}
