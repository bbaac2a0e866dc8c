/*
 * Holds the psci tab's screen state as Compose state, so any composable that reads these fields
 * recomposes when a load or a sub-section pick changes them.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * State of the "psci" tab: the about content from the content API (null until loaded, and when
 * the fetch fails), and the team sub-section picked in the Team view ("" shows them all).
 */
class PSCIViewModel : ViewModel() {
    var aboutContent by mutableStateOf<BuilderAboutContent?>(null)
    /**
     * Exposed as the MutableState itself rather than through a delegate, so callers read and write
     * it through .value.
     */
    val selectedSubSection = mutableStateOf("")

    suspend fun loadAboutContent() {
        // Whatever the fetch returns, null included, replaces any earlier value, and every reader
        // of aboutContent recomposes.
        aboutContent = BuilderService.shared.fetchAboutContent()
    }
}
