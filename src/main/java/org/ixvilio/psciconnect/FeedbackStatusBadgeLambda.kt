package org.ixvilio.psciconnect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposition callback: re-runs FeedbackStatusBadge with the forced-change bit set
class FeedbackStatusBadgeLambda(private val status: FeedbackStatus, private val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The force parameter is ignored; the status and flags stored at creation drive the re-run.
     */
    override fun invoke(composer: Composer, force: Int) {
        FeedbackStatusBadge(status, composer, updateChangedFlags(changed or 1))
    }
}
