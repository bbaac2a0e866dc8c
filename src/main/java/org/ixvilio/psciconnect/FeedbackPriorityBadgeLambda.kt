package org.ixvilio.psciconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposition callback: re-runs FeedbackPriorityBadge with the forced-change bit set
class FeedbackPriorityBadgeLambda(private val priority: FeedbackPriority, private val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming force value goes unused; the captured priority and flags decide what is re-run.
     */
    override fun invoke(composer: Composer, force: Int) {
        FeedbackPriorityBadge(priority, composer, updateChangedFlags(changed or 1))
    }
}
