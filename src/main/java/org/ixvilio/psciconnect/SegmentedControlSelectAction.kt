package org.ixvilio.psciconnect

/**
 * Binds one option, so each segment gets its own no-argument handler; a null option is passed
 * through.
 */
class SegmentedControlSelectAction(
    private val option: Any?,
    private val onSelect: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(option)
    }
}
