package org.ixvilio.psciconnect

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SecondaryTabTextLambda(private val title: String) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Redraws unless the masked change bits equal 2 while the composer is skipping. Only then
        // is the previous label reused.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key is the same one SecondaryTabNavigationLambda passes to composableLambda
                // for this label.
                traceEventStart(-645841141, changed, -1, "org.ixvilio.psciconnect.SecondaryTabNavigation.<anonymous>.<anonymous>.<anonymous> (PSCIScreen.kt:397)")
            }
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
