/*
 * Gives a content type for an index by passing the member at that index to transform.
 */
package org.ixvilio.psciconnect

internal class TeamViewContentTypeLambda(
    private val transform: (Any?) -> Any?,
    private val items: List<MemberDetails>
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = transform(items[idx])
}
