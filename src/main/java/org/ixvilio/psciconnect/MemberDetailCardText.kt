/*
 * Draws one string inside a column, padded 12dp sideways and 6dp vertically, in the theme's
 * onSurfaceVariant colour and bodyMedium style.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MemberDetailCardText(
    private val text: String
) {
    /**
     * Called as MemberDetailCardText(text)(scope), so it can sit in any ColumnScope content
     * lambda; the header item uses it this way for its company card.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        Text(
            text = text,
            modifier =
                Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 6.dp,
                ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
