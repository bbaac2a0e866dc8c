package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class PrincipleCardRecomposer(
    private val item: PrincipleItem,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Calls PrincipleCard again for the same item.
        PrincipleCard(item)
    }
}
