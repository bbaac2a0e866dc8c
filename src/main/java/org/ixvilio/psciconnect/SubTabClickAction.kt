/*
 * A click handler that passes the captured sub-tab's id to onSelect.
 */
package org.ixvilio.psciconnect

import app.state.PSCISubTab

class SubTabClickAction(private val onSelect: (String) -> Unit, private val tab: PSCISubTab) : () -> Unit {
    override fun invoke() = onSelect(tab.id)
}
