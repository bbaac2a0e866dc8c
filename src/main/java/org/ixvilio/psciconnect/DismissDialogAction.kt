/*
 * Closes a dialog by setting its visibility state to false, for use as a plain callback.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

// Hides the dialog when invoked.
class DismissDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
