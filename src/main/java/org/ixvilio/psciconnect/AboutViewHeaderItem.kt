/*
 * Shows the About view's header as a full-width card with 12dp rounded corners on the theme's
 * surface variant color. Inside it, the header text content is built from the same view model.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Header Card item for the About view.
 *
 * Wraps [AboutViewHeaderCardContent] in a rounded [Card] with the
 * surface variant color.
 */
class AboutViewHeaderItem(
    private val viewModel: PSCIViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            // Inside Card's content lambda, this is a ColumnScope, which is the scope the
            // content's invoke takes.
            AboutViewHeaderCardContent(viewModel = viewModel).invoke(scope = this)
        }
    }
}
