package org.ixvilio.psciconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes EmptyContentView with the flags it was first called with.
internal class ItineraryScreenEmptyContentView2(
    val contentType: ScheduleContentType,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Or-ing in 1 sets Compose's force bit, so this re-invocation always runs the body instead of
     * skipping.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        HotelContentTabs.EmptyContentView(contentType, composer, updateChangedFlags)
    }
}
