/*
 * The per-item content-type function for strategy rows that need no distinction.
 */
package org.ixvilio.psciconnect

/**
 * Returns null for any item, so every row mapped through it gets the same content type.
 */
object StrategyNoContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
