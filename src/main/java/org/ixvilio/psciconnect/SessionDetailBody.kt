/*
 * Lays out one session's full details in a scrolling column and reads every value straight from
 * the Session passed in. A header row pairs the title with a close control that CloseButtonLambda
 * builds from onClose. The date line always follows. The text and speaker blocks appear only when
 * they have content.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Scrolling body of the session dialog: title and close button, then date and time, location,
 * day, description and every speaker. Empty parts are left out.
 */
@Composable
fun SessionDetailBody(onClose: () -> Unit, session: Session) {
    // Scroll comes before padding, so the 20 dp inset moves with the content instead of framing a
    // fixed viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width the close button does not take, so a long
            // title wraps and the button stays in place.
            Text(
                text = session.title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.onSurface
            )
            CloseButtonLambda(onClose)()
        }
        // Date and time both come from startTime and are joined by a bullet; this line is always
        // shown.
        Text(
            text = "${formatDate(session.startTime)} \u2022 ${formatTime(session.startTime)}",
            style = MaterialTheme.typography.titleMedium,
            color = Color(0xFFFF9500)
        )
        // Kept in this order, and empty strings are dropped: with location "Hall A", track "" and
        // description "Keynote", two lines appear.
        listOf(session.location, session.track, session.description)
            .filter { it.isNotEmpty() }
            .forEach {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        // A null or empty speakers list leaves out the heading too; one speaker reads "Speaker",
        // two or more read "Speakers".
        session.speakers?.takeIf { it.isNotEmpty() }?.let { speakers ->
            Text(
                text = if (speakers.size == 1) "Speaker" else "Speakers",
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.onSurface
            )
            speakers.forEach { speaker ->
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        text = speaker.name,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    // Title and company are joined by a bullet only when both are set: "CEO" and
                    // "" give "CEO".
                    val subtitle = listOf(speaker.title, speaker.company)
                        .filter { it.isNotEmpty() }
                        .joinToString(" \u2022 ")
                    // Both parts empty give an empty string, so the speaker shows only the name.
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }
    }
}
