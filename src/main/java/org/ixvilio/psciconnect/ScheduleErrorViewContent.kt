/*
 * Stores a message and retry callback, then renders ScheduleErrorView with them when invoked.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

class ScheduleErrorViewContent(
    private val message: String,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ScheduleErrorView(message, onRetry)
    }
}
