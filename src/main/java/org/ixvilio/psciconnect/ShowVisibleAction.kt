package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

// Sets the given state to true when invoked.
class ShowVisibleAction(
    private val visible: MutableState<Boolean>
) : () -> Unit {
    /**
     * Sets visible to true, so a call while it is already visible changes nothing.
     */
    override fun invoke() {
        visible.setStateValue(true)
    }
}
