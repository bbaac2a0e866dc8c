/*
 * Wraps EmptyContentView in a composable function object that carries its schedule content type.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Recomposes EmptyContentView for the captured content type.
internal class EmptyContentViewContent(
    val contentType: ScheduleContentType,
    val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EmptyContentView(contentType)
    }
}
