/*
 * Shows errors as one tinted row: a warning icon, the messages stacked in a weighted column, and a
 * dismiss button. The caller owns the list and decides whether to show the banner at all. An empty
 * list still draws the tinted row, with no text in it.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A red banner with one line per message, in list order. The dismiss button hands the decision
 * to onDismiss; the banner itself keeps no state.
 */
@Composable
fun ErrorSection(errors: List<String>, onDismiss: () -> Unit) {
    // The modifier order matters. The 16dp bottom padding comes before background, so it sits
    // outside the tint. The 12dp padding comes after, so it pads the content inside the tint.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        UserDetailsScreenComposables.warningIcon(currentComposer, 0)
        // weight(1f) gives the messages all the width left over after the two icons, so a long
        // message wraps instead of pushing the dismiss button out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        ) {
            errors.forEach { error ->
                Text(text = error, color = Color.Red, style = MaterialTheme.typography.bodySmall)
            }
        }
        IconButton(onClick = onDismiss, modifier = Modifier.size(24.dp)) {
            UserDetailsScreenComposables.dismissIcon(currentComposer, 0)
        }
    }
}
