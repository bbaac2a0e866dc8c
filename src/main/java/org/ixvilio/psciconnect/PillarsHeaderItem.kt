/*
 * Draws the Pillars tab header as a function object, so it can be passed wherever a LazyItemScope
 * item body is expected. The shared title comes from PSCIScreenSingletons, and the pillar data
 * only adds the description beneath it.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Header of the Pillars tab when the content has pillars: the title item the tab shows without
 * them, then the pillars description when it is non-empty.
 */
internal class PillarsHeaderItem(private val pillars: PillarsInfo) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Drawn first in every case, so the title matches the tab's layout without pillars.
            PSCIScreenSingletons.pillarsHeader()
            // An empty description adds no Text, so no 8 dp gap follows the title.
            if (pillars.description.isNotEmpty()) {
                Text(
                    text = pillars.description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
