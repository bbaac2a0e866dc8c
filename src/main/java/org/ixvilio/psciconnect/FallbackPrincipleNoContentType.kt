/*
 * Stateless, so one shared instance can serve every fallback principle list as its selector.
 */
package org.ixvilio.psciconnect

object FallbackPrincipleNoContentType : (PrincipleItem) -> Any? {
    /**
     * Returns null for every fallback principle, giving all of them one contentType.
     */
    override fun invoke(item: PrincipleItem): Any? {
        return null
    }
}
