/*
 * Adapts a per-item content-type function into the (Int) -> Any? form by looking up each index in
 * items and passing that item to contentTypeOf.
 */
package org.ixvilio.psciconnect

internal class ListItemContentType(
    private val contentTypeOf: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * index must lie within items, or the list access throws.
     */
    override fun invoke(index: Int): Any? = contentTypeOf(items[index])
}
