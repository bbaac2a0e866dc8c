/*
 * Lets a lazy list of strategy sections ask for content types by position, while the caller's
 * function still works on items.
 */
package org.ixvilio.psciconnect

import app.state.StrategySection

/**
 * Maps a list index to contentTypeOf applied to that item. An index outside items throws.
 */
class StrategyContentType(private val contentTypeOf: (Any?) -> Any?, private val items: List<StrategySection>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeOf(items[index])
}
