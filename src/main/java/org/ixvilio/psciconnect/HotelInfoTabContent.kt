/*
 * Binds nullable hotel content to HotelInfoTab as a composable function object.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

class HotelInfoTabContent(private val content: BuilderHotelContent?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HotelInfoTab(content = content)
    }
}
