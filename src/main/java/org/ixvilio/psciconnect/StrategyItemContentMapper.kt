package org.ixvilio.psciconnect

import app.state.StrategySection

/**
 * Maps a list index to keySelector applied to that item. An index outside items throws.
 */
class StrategyItemContentMapper(private val keySelector: (Any?) -> Any?, private val items: List<StrategySection>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keySelector(items[index])
}
