/*
 * Hosts the Pillars tab in one full-screen lazy column and leaves the choice of rows to
 * PillarsViewContent, which reads the view model.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The Pillars tab: the list PillarsViewContent builds, with 12 dp between rows.
 */
@Composable
fun PillarsView(state: PSCIViewModel) {
    // contentPadding pads the scrolled content, so the first and last rows keep their 16 dp inset.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = PillarsViewContent(state)
    )
}
