/*
 * A content-type function for speaker lists whose rows all share one type.
 */
package org.ixvilio.psciconnect

/**
 * Always returns null, whatever item it is given.
 */
internal object SpeakersListNoContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
