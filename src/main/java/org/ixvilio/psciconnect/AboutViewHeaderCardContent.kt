package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Card content for the About view header.
 *
 * Displays the "About PSCI" text of the loaded about content.
 * If that text is missing or empty, a simple placeholder is shown instead.
 */
class AboutViewHeaderCardContent(
    private val viewModel: PSCIViewModel
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            val aboutText = viewModel.aboutContent?.data?.aboutPsci
            // A null at any step (content, data or aboutPsci) or an empty string shows the
            // placeholder. Whitespace-only text is not empty, so it is shown as is.
            if (aboutText.isNullOrEmpty()) {
                Text(
                    text = "About content will be available soon.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                // isNullOrEmpty smart-casts aboutText to a non-null String here.
                Text(
                    text = aboutText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
