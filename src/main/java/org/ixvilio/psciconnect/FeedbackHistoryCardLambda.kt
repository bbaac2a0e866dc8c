package org.ixvilio.psciconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposition callback: re-runs FeedbackHistoryCard with the forced-change bit set
class FeedbackHistoryCardLambda(private val item: FeedbackItem, private val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The force argument is never read; the captured item and original flags drive each re-run.
     */
    override fun invoke(composer: Composer, force: Int) {
        FeedbackHistoryCard(item, composer, updateChangedFlags(changed or 1))
    }
}
