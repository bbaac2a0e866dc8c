package org.ixvilio.psciconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PrincipleCardRecomposer(
    private val item: PrincipleItem,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Calls PrincipleCard again for the same item with the saved flags' lowest bit set; the i
        // argument is ignored.
        PrincipleCard(item, composer, updateChangedFlags(changed or 1))
    }
}
