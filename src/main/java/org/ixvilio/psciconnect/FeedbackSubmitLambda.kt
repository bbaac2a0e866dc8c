package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Closes the dialog; the submitted subject and message are not used here
class FeedbackSubmitLambda(private val showState: MutableState<Boolean>) : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(subject: String, message: String) {
        // Nothing is stored or sent; submitting hides the dialog exactly like dismissing.
        showState.value = false
    }
}
