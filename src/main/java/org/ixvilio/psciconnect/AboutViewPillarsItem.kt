/*
 * Wraps the pillars content in a full-width card styled like the About header card. AboutViewList
 * adds this item only when the about data's pillars are non-null.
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

class AboutViewPillarsItem(
    private val pillars: PillarsInfo
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant
            )
        ) {
            // Card's content lambda supplies a ColumnScope as this, which is passed on as the
            // scope.
            AboutViewPillarsCardContent(pillars = pillars).invoke(scope = this)
        }
    }
}
