/*
 * Lays out a single place-to-visit card inside a caller's column, reading every shown value from
 * the wrapped item. The top row holds a coloured icon tile, a name-and-category column that takes
 * the spare width, and a right-aligned distance-and-time column. Below it come a description
 * capped at three lines and, only when the place has highlights, a labelled highlights line. The
 * place's category colour ties the card together: it fills the icon tile and colours the category,
 * distance and highlights label. The composable keeps no state of its own, so each recomposition
 * redraws from the current item.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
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

// Card body for a place to visit: icon, name, category, distance, description and highlights.
internal class PlaceCardContent(private val placeItem: BuilderHotelContent.PlaceToVisitItem) {
    /**
     * The card is built as one column with 16 dp padding and 12 dp gaps between the header row,
     * the description and the optional highlights block. The scope argument is not read inside the
     * body.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        // All text, colour and highlight values below come from this one object, so changing what
        // the card shows means changing that item.
        val place = this.placeItem.item
        // The small body style is read once and reused for the category, distance, time and
        // highlights texts. Bold or semi-bold variants are made with copy, which leaves the shared
        // style unchanged.
        val bodySmall = MaterialTheme.typography.bodySmall
        // Inside the header row, the middle column's weight of 1 takes whatever width the icon
        // tile and the distance column leave. This pushes distance and time to the right edge. A
        // long name wraps within that middle column instead of overlapping them.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = { 
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = { 
                        Box(
                            modifier = Modifier.size(40.dp).background(
                                color = place.categoryColor,
                                shape = RoundedCornerShape(10.dp)
                            ),
                            contentAlignment = Alignment.Center,
                            content = {
                                Icon(
                                    imageVector = Icons.Default.Place,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = Color.White
                                )
                            }
                        )
                        Column(
                            modifier = Modifier.weight(1.0f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            content = { 
                                Text(
                                    text = place.name,
                                    modifier = Modifier,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                                )
                                Text(
                                    text = place.category,
                                    modifier = Modifier,
                                    color = place.categoryColor,
                                    style = bodySmall
                                )
                            }
                        )
                        Column(
                            modifier = Modifier,
                            horizontalAlignment = Alignment.End,
                            verticalArrangement = Arrangement.spacedBy(1.dp),
                            content = { 
                                Text(
                                    text = place.distance,
                                    modifier = Modifier,
                                    color = place.categoryColor,
                                    style = bodySmall.copy(fontWeight = FontWeight.SemiBold)
                                )
                                Text(
                                    text = place.estimatedTime,
                                    modifier = Modifier,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = bodySmall
                                )
                            }
                        )
                    }
                )
                Text(
                    text = place.description,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyMedium
                )
                val highlights = place.highlightsList
                if (!highlights.isEmpty()) {
                    // This block is drawn only for a non-empty list, so no bare label appears. The
                    // entries are joined into one string with a spaced bullet, so the list Museum
                    // and Park shows as "Museum • Park". The result is cut to two lines with an
                    // ellipsis, however many highlights there are.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        content = { 
                            Text(
                                text = "Highlights",
                                modifier = Modifier,
                                color = place.categoryColor,
                                style = bodySmall.copy(fontWeight = FontWeight.Medium)
                            )
                            Text(
                                text = highlights.joinToString(" \u2022 "),
                                modifier = Modifier,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = bodySmall
                            )
                        }
                    )
                }
            }
        )
    }
}
