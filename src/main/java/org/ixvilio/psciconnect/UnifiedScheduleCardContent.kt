/*
 * Builds the body of a schedule card as a ColumnScope lambda. It takes an untyped item and
 * branches on whether that item is a Session, an Exhibitor or neither. Each block shows the field
 * that plays the same role for each type: title or company, start time or booth and expo day,
 * description or topics, speakers or contact, location or category. The type is tested again
 * inside every block, so fields from the two types never mix. A null item or an item of any other
 * type gets only "Unknown", an info icon, "TBA" and the chevron. The lambda reads MaterialTheme
 * when invoked, so the colours follow the theme in force where the card is drawn.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.PersonPin
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content of UnifiedScheduleCard for a Session, an Exhibitor or any other item
internal fun unifiedScheduleCardContent(
    item: Any?,
    hideChevron: Boolean
): @Composable ColumnScope.() -> Unit = {
    val isSession = item is Session
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    val title = when (item) {
        is Session -> item.title
        is Exhibitor -> item.company ?: "Unknown Company"
        else -> "Unknown"
    }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Header with title, time/booth and optional chevron
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The weight makes this column take all width left over by the chevron. Long titles
            // wrap instead of pushing the chevron off the card.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // The title has no maxLines, so it may take several lines. An Exhibitor with a
                // null company shows "Unknown Company".
                Text(
                    text = title,
                    style = typography.titleMedium.copy(
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp
                    ),
                    color = colorScheme.onSurfaceVariant
                )

                // This inner column has no spacedBy, so the 6 dp gap is set here. The outer 8 dp
                // spacing applies only between the header, description, people and location
                // blocks.
                Spacer(modifier = Modifier.height(6.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // All icons on the card use the same orange tint. This 12 dp one is the
                    // smallest and sits 4 dp from the meta text, centred on it vertically.
                    Icon(
                        imageVector = when {
                            // isSession was captured as a Boolean, so no smart cast applies here.
                            // Only the icon is chosen from it.
                            isSession -> Icons.Default.Schedule
                            item is Exhibitor -> Icons.Default.Business
                            else -> Icons.Default.Info
                        },
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = Color(0xFFFF9500)
                    )
                    // Sessions show the date and time of startTime. For exhibitors, a null booth
                    // and a null expo day each fall back to "TBA" on their own, so one field can
                    // be filled while the other is not.
                    Text(
                        text = when (item) {
                            is Session -> "${formatDate(item.startTime)} • ${
                                formatTime(
                                    item.startTime
                                )
                            }"

                            is Exhibitor -> "Booth ${item.boothNo ?: "TBA"} • ${item.expoDay ?: "TBA"}"
                            else -> "TBA"
                        },
                        style = typography.bodyMedium.copy(
                            fontWeight = FontWeight.Medium
                        ),
                        color = colorScheme.onSurfaceVariant
                    )
                }
            }

            // Hiding the chevron removes only the trailing icon. The weighted column then fills
            // the full row width.
            if (!hideChevron) {
                // The row aligns its children to the top, so the chevron stays level with the
                // first title line when the title wraps.
                Icon(
                    Icons.Default.ChevronRight,
                    null,
                    modifier = Modifier.size(16.dp),
                    tint = Color(0xFFFF9500)
                )
            }
        }

        // Show description for sessions / topics for exhibitors
        val description = when (item) {
            is Session -> item.description ?: ""
            is Exhibitor -> item.topics ?: ""
            else -> ""
        }
        // Null and empty descriptions or topics are treated alike and hide the text. Long text is
        // cut to three lines with an ellipsis.
        if (description.isNotEmpty()) {
            // Drawn at 80% of onSurface's alpha, so it reads lighter than the title and the
            // speaker names.
            Text(
                text = description,
                style = typography.bodyMedium,
                color = colorScheme.onSurface.copy(alpha = 0.8f),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Show speakers for sessions or contact for exhibitors
        if (item is Session && item.speakers?.isNotEmpty() == true) {
            // Only sessions with at least one speaker reach this block. A null or empty speaker
            // list leaves no header and no placeholder.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The 8 dp spacing of the enclosing column also separates this header from each
                // speaker row below it.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Icon(
                        Icons.Default.PersonPin,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFFF9500)
                    )
                    // The enclosing check guarantees a non-empty list here, so the size is at
                    // least 1 and "Speaker:" covers exactly one.
                    Text(
                        text = if (item.speakers.size == 1) "Speaker:" else "Speakers:",
                        style = typography.bodyMedium.copy(
                            fontWeight = FontWeight.SemiBold
                        ),
                        color = colorScheme.onSurface
                    )
                }

                // At most three speakers are listed here. The rest are only counted in the line
                // below, so five speakers show three names followed by "And 2 more speakers".
                item.speakers.take(3).forEach { speaker ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // This column is the row's only child, so the weight stretches it across
                        // the full width. Name and subtitle sit 2 dp apart.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            Text(
                                text = speaker.name,
                                style = typography.bodyMedium.copy(
                                    fontWeight = FontWeight.SemiBold
                                ),
                                color = colorScheme.onSurface
                            )

                            // The subtitle line is drawn only if the title or the company is
                            // non-empty. The bullet separator appears only when both are present,
                            // because empty parts are dropped before joining.
                            if (speaker.title.isNotEmpty() || speaker.company.isNotEmpty()) {
                                // Title "Chair" with an empty company gives "Chair". Title "Chair"
                                // with company "Board" gives "Chair • Board".
                                val subtitle = listOfNotNull(
                                    speaker.title.takeIf { it.isNotEmpty() },
                                    speaker.company.takeIf { it.isNotEmpty() }
                                ).joinToString(" • ")

                                // bodySmall in onSurfaceVariant keeps the subtitle one step
                                // quieter than the name above it.
                                Text(
                                    text = subtitle,
                                    style = typography.bodySmall,
                                    color = colorScheme.onSurfaceVariant
                                )
                            }
                        }
                    }
                }

                // The count excludes the three shown above. The plural "s" is added only when more
                // than one is hidden, so four speakers give "And 1 more speaker".
                if (item.speakers.size > 3) {
                    // With exactly three speakers this line is skipped. It uses the icon orange so
                    // the overflow count stands out.
                    Text(
                        text = "And ${item.speakers.size - 3} more speaker${if (item.speakers.size - 3 > 1) "s" else ""}",
                        style = typography.bodySmall.copy(
                            fontWeight = FontWeight.Medium
                        ),
                        color = Color(0xFFFF9500)
                    )
                }
            }
        } else if (item is Exhibitor) {
            // Copying the name to a local lets the null check smart-cast it to String for the
            // Text. A Session without speakers matches neither branch and shows no people row.
            val contactName = item.contact?.name
            // A null contact or a null contact name hides the whole row.
            if (contactName != null) {
                // Same icon, size and tint as the speakers header, and the same semibold style as
                // a speaker name, so a contact sits where speakers would on a session card.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Icon(
                        Icons.Default.PersonPin,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFFF9500)
                    )
                    Text(
                        text = contactName,
                        style = typography.bodyMedium.copy(
                            fontWeight = FontWeight.SemiBold
                        ),
                        color = colorScheme.onSurface
                    )
                }
            }
        }

        // Location for sessions / category for exhibitors
        val locationText = when (item) {
            is Session -> item.location ?: ""
            is Exhibitor -> item.category ?: ""
            else -> ""
        }
        // Any type other than Session or Exhibitor yields an empty string and never gets here, so
        // this icon is Category for exhibitors and LocationOn for sessions.
        if (locationText.isNotEmpty()) {
            // For example, a session with location "Hall A" shows the pin icon and "Hall A", while
            // an exhibitor with a null category shows nothing here.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    imageVector = if (item is Exhibitor) Icons.Default.Category else Icons.Default.LocationOn,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xFFFF9500)
                )
                Text(
                    text = locationText,
                    style = typography.bodyMedium.copy(
                        fontWeight = FontWeight.Medium
                    ),
                    color = colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
