/*
 * Returns null for every item, whatever value is passed in.
 */
package org.ixvilio.psciconnect

internal object TeamViewNestedKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
