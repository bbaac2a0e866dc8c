/*
 * Turns a function from a speaker to its content type into one keyed by list position, so a lazy
 * list can ask by index.
 */
package org.ixvilio.psciconnect

internal class SpeakersListContentType(
    private val contentTypeOf: (Any?) -> Any?,
    private val list: List<Speaker>
) : (Any?) -> Any? {
    /**
     * Position must be an Int within the list bounds. Otherwise the cast or the index lookup
     * throws.
     */
    override fun invoke(position: Any?): Any? {
        val index: Int = position as Int
        return contentTypeOf.invoke(list[index])
    }
}
