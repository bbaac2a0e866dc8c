/*
 * Click handler that shows a dialog by setting the shared visibility state to true.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = true
    }
}
