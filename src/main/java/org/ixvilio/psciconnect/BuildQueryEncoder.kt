/*
 * Encodes one map entry as a key=value query pair, form-encoding both sides in UTF-8.
 */
package org.ixvilio.psciconnect

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

private val BuildQueryEncoder: (Map.Entry<String, String>) -> String = { (key, value) ->
    "${URLEncoder.encode(key, StandardCharsets.UTF_8.toString())}=${URLEncoder.encode(value, StandardCharsets.UTF_8.toString())}"
}
