package org.ixvilio.psciconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposition callback: re-runs EmptyFeedbackState with the forced-change bit set
class EmptyFeedbackStateLambda(private val modifier: Modifier, private val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The second argument is ignored; only the modifier and flags captured at construction are
     * reused.
     */
    override fun invoke(composer: Composer, force: Int) {
        EmptyFeedbackState(modifier, composer, updateChangedFlags(changed or 1))
    }
}
