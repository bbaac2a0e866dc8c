/*
 * Draws one collapsible question row. The open state lives only in this item: FAQItemToggle
 * receives the remembered state as the click handler, and both the arrow and the answer read
 * expanded.value, so they change together.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One question; tapping it shows or hides the answer. isExpanded is only the starting state, and
 * the first item draws no divider above itself.
 */
@Composable
fun FAQItem(question: String, answer: String, isExpanded: Boolean = false, isFirst: Boolean = false) {
    // remember has no key, so a later change to isExpanded from the caller does not reset an item
    // that is already shown.
    val expanded = remember { mutableStateOf(isExpanded) }
    Column(modifier = Modifier.fillMaxWidth()) {
        if (!isFirst) HorizontalDivider()
        // clickable comes before padding, so the 12dp above and below the question is part of the
        // tap area.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = FAQItemToggle(expanded)).padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(question, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
            // contentDescription is null, so the arrow has no spoken label of its own.
            Icon(if (expanded.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, null)
        }
        if (expanded.value) {
            Text(
                answer,
                modifier = Modifier.padding(bottom = 12.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
