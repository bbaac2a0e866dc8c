package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class PillarsViewRecomposer(
    private val state: PSCIViewModel,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Calls PillarsView again with the stored state.
        PillarsView(state)
    }
}
