package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

// Sets the given state to false when invoked.
class HideStateAction(
    private val visible: MutableState<Boolean>
) : () -> Unit {
    /**
     * Sets visible to false on every call, and repeated calls leave it false.
     */
    override fun invoke() {
        visible.setStateValue(false)
    }
}
