/*
 * Draws a card of workshop links from two optional URLs. The early return decides whether the card
 * shows at all. After that, each button is added only when its own URL is non-empty, so the card
 * holds one or two buttons. Each click action is built from the composition's URI handler and that
 * button's URL.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp

/**
 * The workshop card: a button for each of the conference config's workshop URLs that is set, the
 * analysis first. With neither set, nothing is shown.
 */
@Composable
fun WorkshopSection(analysisUrl: String?, feedbackUrl: String?) {
    // Null and empty are treated alike. An analysisUrl of "" with a null feedbackUrl draws
    // nothing, while either one set draws the card.
    if (analysisUrl.isNullOrEmpty() && feedbackUrl.isNullOrEmpty()) return
    // Read once here and handed to both click actions.
    val uriHandler = LocalUriHandler.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The 12 dp spacing separates the title from each button. With one button there is a
        // single gap.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The title is drawn whenever the card shows, even when only one button follows.
            WorkshopSectionComposables.title(currentComposer, 0)
            if (!analysisUrl.isNullOrEmpty()) {
                // The analysis link gets the filled orange button, the more prominent of the two.
                Button(
                    onClick = PrimaryUrlAction(uriHandler, analysisUrl),
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF9500))
                ) {
                    Text("View Workshop Analysis")
                }
            }
            if (!feedbackUrl.isNullOrEmpty()) {
                // The feedback link gets an outlined button with orange text, so it ranks below
                // the analysis button when both show.
                OutlinedButton(onClick = SecondaryUrlAction(uriHandler, feedbackUrl), modifier = Modifier.fillMaxWidth()) {
                    Text("Give Workshop Feedback", color = Color(0xFFFF9500))
                }
            }
        }
    }
}
