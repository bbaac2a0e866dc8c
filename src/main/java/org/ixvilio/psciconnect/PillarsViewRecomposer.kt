package org.ixvilio.psciconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PillarsViewRecomposer(
    private val state: PSCIViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Calls PillarsView again with the stored state and the saved flags with their lowest bit
        // set; the i argument is ignored.
        PillarsView(state, composer, updateChangedFlags(changed or 1))
    }
}
