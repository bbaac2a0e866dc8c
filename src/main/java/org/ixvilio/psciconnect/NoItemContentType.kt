/*
 * Returns null for any item, null included; one shared instance.
 */
package org.ixvilio.psciconnect

/**
 * Maps every item to null, so all items share one value.
 */
internal object NoItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
