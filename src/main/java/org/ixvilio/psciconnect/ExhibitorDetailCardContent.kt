/*
 * Renders one exhibitor as a card: a gradient header with a title and a close button, then the
 * company, booth and day, and optional category, topics and contact sections. The class is a
 * composable function value whose invoke reads only its two fields. Everything it shows therefore
 * comes from exhibitor, and the only way back out is onClose. Nothing is remembered except the
 * scroll position, so a new exhibitor shows at once on the next call. Each null field is handled
 * where it is drawn, either with a placeholder or by leaving its section out.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Card body for ExhibitorDetailModal. It holds the exhibitor and close callback so that
 * recomposition sees the same values.
 */
internal class ExhibitorDetailCardContent(
    val onClose: () -> Unit,
    val exhibitor: Exhibitor,
) : @Composable () -> Unit {
    /**
     * Modifier order decides the card's size. fillMaxWidth and fillMaxHeight(0.8f) set the outer
     * bounds first, and padding(16.dp) then shrinks the drawn card inside them, so the margin
     * comes out of the 80% instead of adding to it. The scrolling column uses fillMaxSize, so it
     * takes the whole card and scrolls only when the content is taller. rememberScrollState keeps
     * the offset across recompositions, but a card that leaves and re-enters composition starts at
     * the top again. The container takes the background colour of the app's colour scheme.
     */
    @Composable
    override fun invoke() {
        // The card fills the width but only 80% of the available height. The inner column scrolls
        // so that long topics or contact details stay reachable inside that cap.
        Card(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .padding(16.dp), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background
        ),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(
                            rememberScrollState()
                        ),
                    verticalArrangement = Arrangement.Top
                ) {
                    // SpaceBetween keeps the title at the left edge and the close button at the
                    // right edge of the gradient header.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color(0xFFFF9500), Color(0xFFFF6B9D))
                                )
                            )
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // In the header row the background comes before the padding, so the
                        // gradient also fills the 16dp around the title and the button. The title
                        // text and the icon tint are fixed to white rather than taken from the
                        // colour scheme, so the header looks the same whatever theme is active,
                        // while the body below uses colorScheme colours. The title and the company
                        // line both use titleLarge and differ only in Bold versus SemiBold and in
                        // colour.
                        Text(
                            "Exhibitor Details",
                            style = MaterialTheme.typography.titleLarge.copy(
                                fontWeight = FontWeight.Bold
                            ),
                            color = Color.White,
                        )
                        // The button only calls onClose, so the caller decides whether the modal
                        // actually goes away.
                        IconButton(
                            onClick = onClose,
                            content = { Icon(Icons.Filled.Close, "Close", tint = Color.White) },
                        )
                    }
                    // The 20dp spacing applies between each section below. A section left out adds
                    // no gap.
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        // A null company still renders a line, using a placeholder, so the header
                        // block never collapses.
                        Text(
                            exhibitor.company ?: "Unknown Company",
                            style = MaterialTheme.typography.titleLarge.copy(
                                fontWeight = FontWeight.SemiBold
                            ),
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        // Each missing part falls back to "TBA" on its own. For example, boothNo
                        // "A12" with a null expoDay gives "Booth A12 • TBA".
                        Text(
                            "Booth ${exhibitor.boothNo ?: "TBA"} \u2022 ${exhibitor.expoDay ?: "TBA"}",
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        // The category line is left out entirely when it is null, with no
                        // placeholder.
                        exhibitor.category?.let { category ->
                            Text(
                                "Category: $category",
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurface
                            )
                        }
                        // The Topics section is skipped when topics is null or empty. Otherwise
                        // the whole value is shown as one block of text.
                        exhibitor.topics?.let { topics ->
                            if (topics.isNotEmpty()) {
                                // Inside a section the heading and its body sit 8dp apart, closer
                                // than the 20dp between sections. topics is a single string, so
                                // any line breaks or separators already in it are shown as they
                                // are. A string made only of spaces counts as non-empty and still
                                // shows the section. The section uses the plain Modifier, so it
                                // has no padding of its own beyond the 20dp of the outer column.
                                Column(
                                    modifier = Modifier,
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                    content = {
                                        Text(
                                            text = "Topics",
                                            style = MaterialTheme.typography.titleMedium.copy(
                                                fontWeight = FontWeight.Bold
                                            ),
                                            color = MaterialTheme.colorScheme.onSurface
                                        )
                                        Text(
                                            text = topics,
                                            style = MaterialTheme.typography.bodyMedium,
                                            color = MaterialTheme.colorScheme.onSurface,
                                        )
                                    })
                            }
                        }
                        // Any non-null contact shows this section, even when every field is null.
                        // In that case only the heading and the "Contact Name" placeholder appear.
                        exhibitor.contact?.let { contact ->
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.spacedBy(12.dp),
                                content = {
                                    Text(
                                        text = "Contact Information",
                                        style = MaterialTheme.typography.titleMedium.copy(
                                            fontWeight = FontWeight.Bold
                                        ),
                                        color = MaterialTheme.colorScheme.onSurface
                                    )
                                    Text(
                                        text = contact.name ?: "Contact Name",
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.onSurface,
                                    )
                                    contact.email?.let {
                                        // Email and phone lines appear only when non-null. An
                                        // empty string still produces a blank line.
                                        Text(
                                            text = it,
                                            style = MaterialTheme.typography.bodyMedium,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant
                                        )
                                    }
                                    contact.phone?.let {
                                        // Email always comes before phone. Both use
                                        // onSurfaceVariant, while the contact name uses onSurface,
                                        // so they read as secondary to the name. Lines in the
                                        // contact section are 12dp apart, compared with 8dp inside
                                        // Topics.
                                        Text(
                                            text = it,
                                            style = MaterialTheme.typography.bodyMedium,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant
                                        )
                                    }
                                })
                        }
                    }
                }
            })
    }
}
