/*
 * Callback that sets the shared visibility state to true, the counterpart of
 * HomeFeedbackDismissLambda.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class OpenFeedbackLambda(private val showState: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showState.value = true
    }
}
