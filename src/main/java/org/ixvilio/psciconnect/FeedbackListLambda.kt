/*
 * Fills a lazy list from a shared state holder: a centered header row showing the item count, then
 * one history card per item. Both parts read feedbackItemsState.value when invoke runs, so the
 * rows match whatever list the state holds at that moment.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda

class FeedbackListLambda(private val feedbackItemsState: MutableState<List<FeedbackItem>>) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
                scope.item {
                    Text(
                        text = "${feedbackItemsState.value.size} items",
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Each item gets a fresh FeedbackHistoryCardLambda invoked at once; an empty list
                // yields only the header reading "0 items".
                scope.items(feedbackItemsState.value) { item ->
                    FeedbackHistoryCardLambda(item, 0)()
                }
            }
}
