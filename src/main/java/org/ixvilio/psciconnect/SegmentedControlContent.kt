/*
 * Captures options, selection, callback and per-option content, forwarding them unchanged to
 * SegmentedControl when invoked.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

class SegmentedControlContent<T>(
    private val options: List<T>,
    private val selected: T,
    private val onSelect: (T) -> Unit,
    private val content: @Composable (T) -> Unit
) {
    @Composable
    operator fun invoke() {
        SegmentedControl(options, selected, onSelect, content)
    }
}
