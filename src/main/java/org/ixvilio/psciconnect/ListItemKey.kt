package org.ixvilio.psciconnect

internal class ListItemKey(
    private val keyOf: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * index must lie within items, or the list access throws.
     */
    override fun invoke(index: Int): Any? = keyOf(items[index])
}
