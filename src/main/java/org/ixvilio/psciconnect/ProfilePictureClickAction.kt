/*
 * Wraps a click callback as a function object that calls it.
 */
package org.ixvilio.psciconnect

class ProfilePictureClickAction(
    enabled: Boolean,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        this.onClick.invoke()
    }
}
