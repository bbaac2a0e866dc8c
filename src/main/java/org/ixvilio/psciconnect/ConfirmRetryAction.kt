/*
 * Acts as the confirm click handler of a retry dialog and changes only two Compose states.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

// Hides the dialog and marks a retry as pending.
class ConfirmRetryAction(
    private val dialogVisible: MutableState<Boolean>,
    private val retryPending: MutableState<Boolean>
) : () -> Unit {
    /**
     * Closes the dialog and sets retryPending, but starts no retry itself.
     */
    override fun invoke() {
        dialogVisible.value = false
        // The retry itself has to be started by code that observes retryPending.
        retryPending.value = true
    }
}
