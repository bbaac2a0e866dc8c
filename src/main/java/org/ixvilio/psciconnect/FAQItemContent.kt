/*
 * Captures one question, its answer and two flags, and renders FAQItem with them when invoked as a
 * composable.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class FAQItemContent(
    private val question: String,
    private val answer: String,
    private val isExpanded: Boolean,
    private val isFirst: Boolean
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        FAQItem(question, answer, isExpanded, isFirst)
    }
}
