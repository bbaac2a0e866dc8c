/*
 * Callback that sets the shared visibility state to false, hiding whatever reads it.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HomeFeedbackDismissLambda(private val showState: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showState.value = false
    }
}
