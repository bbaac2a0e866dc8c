/*
 * Starts a submission only when it is enabled and no submission is running. It sets isSubmitting
 * at once, so repeat taps during the wait do nothing. After the delay it clears the flag before
 * calling onSubmit, which gets the field values current at that moment rather than at the tap.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
internal fun NewFeedbackSubmitAction(
    enabled: Boolean,
    isSubmitting: MutableState<Boolean>,
    subjectState: MutableState<String>,
    messageState: MutableState<String>,
    onSubmit: (String, String) -> Unit
) {
    if (enabled && !isSubmitting.value) {
        isSubmitting.value = true

        // Waits one second, then reports the current field values
        GlobalScope.launch {
            delay(1000)
            isSubmitting.value = false
            onSubmit(subjectState.value, messageState.value)
        }
    }
}
