package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

/**
 * Bundles the segmented control's arguments; selected is passed through unchecked against options.
 */
class SegmentedControlContent(
    private val options: List<Any?>,
    private val selected: Any?,
    private val onSelect: (Any?) -> Unit,
    private val modifierMaterializer: @Composable (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        SegmentedControl(options, selected, onSelect, modifierMaterializer)
    }
}
