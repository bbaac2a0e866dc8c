/*
 * A click handler object that opens the detail sheet for one exhibitor.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

internal class ExhibitorSelectAction(
    private val exhibitor: Exhibitor,
    private val selectedExhibitor: MutableState<Exhibitor?>,
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // An exhibitor flagged hasNoDetails ignores the click and leaves both the selection and
        // the sheet unchanged.
        if (!exhibitor.hasNoDetails) {
            selectedExhibitor.value = exhibitor
            sheetVisible.value = true
        }
    }
}
