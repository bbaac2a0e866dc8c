/*
 * Singleton click handler that does nothing when it is invoked.
 */
package org.ixvilio.psciconnect

internal object NoOpClickAction : () -> Unit {
    override fun invoke() = Unit
}
