/*
 * Turns a selector over items into a function of the list index, looking up items[index] before
 * each call.
 */
package org.ixvilio.psciconnect

class FallbackPrincipleContentType(
    private val selector: (PrincipleItem) -> Any?,
    private val items: List<PrincipleItem>
) : (Int) -> Any? {
    /**
     * Maps a list index to the selector result; an index outside items throws.
     */
    override fun invoke(index: Int): Any? {
        return selector.invoke(items[index])
    }
}
