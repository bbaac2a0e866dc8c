/*
 * Counts a shared millisecond state down by 1000 once per second until it reaches zero or below,
 * and does nothing when disabled.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CountdownTicker(
    private val enabled: Boolean,
    private val remainingTime: MutableLongState
) {
    suspend fun CoroutineScope.tick() {
        if (!enabled) return
        while (remainingTime.longValue > 0) {
            // Example: 2500 becomes 1500, then 500, then -500, and the loop stops there.
            delay(1000)
            remainingTime.longValue = remainingTime.longValue - 1000
        }
    }
}
