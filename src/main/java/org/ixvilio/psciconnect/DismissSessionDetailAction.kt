/*
 * A reusable close handler for the bottom sheet that shows details for a selected session.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

/**
 * Both states belong to the caller, so these writes update that screen directly.
 */
class DismissSessionDetailAction<T>(
    private val sheetVisible: MutableState<Boolean>,
    private val selected: MutableState<T?>) : () -> Unit {
    /**
     * Hides the sheet and clears its selection, so no stale item is kept after dismissal.
     */
    override fun invoke() {
        sheetVisible.value = false
        selected.value = null
    }
}
