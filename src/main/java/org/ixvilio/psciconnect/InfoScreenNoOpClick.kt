/*
 * Holds a shared click handler that does nothing when invoked.
 */
package org.ixvilio.psciconnect

private class InfoScreenNoOpClick {
    companion object {
        val instance: () -> Unit = {
        }
    }
}
