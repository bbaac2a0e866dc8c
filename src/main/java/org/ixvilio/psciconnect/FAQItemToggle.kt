/*
 * Plain callback that flips a shared MutableState boolean, so composables reading that state
 * recompose.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

internal class FAQItemToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
