package org.ixvilio.psciconnect

/**
 * Returns null for every principle, so all items share one contentType.
 */
object NullKeyFunction : (PrincipleItem) -> Any? {
    override fun invoke(x: PrincipleItem): Any? {
        return null
    }
}
