/*
 * Configures a Json builder to ignore unknown keys and accept lenient, non-strict input.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.json.JsonBuilder

internal val BuilderJsonConfig: (JsonBuilder) -> Unit = {
    it.ignoreUnknownKeys = true
    it.isLenient = true
}
