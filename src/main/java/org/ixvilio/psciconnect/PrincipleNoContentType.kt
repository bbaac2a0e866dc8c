/*
 * A stateless selector to hand to PrincipleContentType when principles need no separate content
 * types.
 */
package org.ixvilio.psciconnect

/**
 * Returns null for every principle, so all items share one contentType.
 */
object PrincipleNoContentType : (PrincipleItem) -> Any? {
    override fun invoke(item: PrincipleItem): Any? {
        return null
    }
}
