/*
 * Draws a bold headline as a lazy list item, with 8 dp of padding above and 16 dp below.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class TeamViewHeader(
    private val text: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Color and typography come from the current MaterialTheme, so the header follows whatever
        // scheme the surrounding theme supplies.
        Text(
            text = text,
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
