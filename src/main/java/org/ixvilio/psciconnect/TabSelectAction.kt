/*
 * Binds one tab value to a callback, so invoking it reports that tab.
 */
package org.ixvilio.psciconnect

internal class TabSelectAction(
    private val onSelect: (String) -> Unit,
    private val tab: String
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(tab)
    }
}
