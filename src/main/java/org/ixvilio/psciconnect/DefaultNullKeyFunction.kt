package org.ixvilio.psciconnect

object DefaultNullKeyFunction : (PrincipleItem) -> Any? {
    /**
     * Returns null for every fallback principle, giving all of them one contentType.
     */
    override fun invoke(x: PrincipleItem): Any? {
        return null
    }
}
