/*
 * Builds a text-change callback that stores each new value in the given state.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

internal fun NewFeedbackMessageChanged(valueState: MutableState<String>): (String) -> Unit = {
    valueState.value = it
}
