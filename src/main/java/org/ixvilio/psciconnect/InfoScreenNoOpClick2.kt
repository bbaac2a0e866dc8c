/*
 * Holds a shared parameterless click handler that performs no action.
 */
package org.ixvilio.psciconnect

private class InfoScreenNoOpClick2 {
    companion object {
        val instance: () -> Unit = {
        }
    }
}
