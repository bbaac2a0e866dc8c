/*
 * A no-argument function that passes its fixed option to onSelect.
 */
package org.ixvilio.psciconnect

class SegmentedControlSelectAction<T>(
    private val option: T,
    private val onSelect: (T) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(option)
    }
}
