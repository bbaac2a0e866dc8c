package org.ixvilio.psciconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes ExhibitorDetailModal with the flags it was first called with.
internal class ItineraryScreenExhibitorDetailModal2(
    val exhibitor: Exhibitor,
    val onClose: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 1 forces the body to run on recomposition, reusing the captured exhibitor
        // and onClose.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        HotelContentTabs.ExhibitorDetailModal(exhibitor, onClose, composer, updateChangedFlags)
    }
}
