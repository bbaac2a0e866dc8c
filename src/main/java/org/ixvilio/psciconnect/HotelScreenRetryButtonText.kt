/*
 * Supplies the white Retry label as a RowScope lambda that fits a button's content slot. It is
 * created once and reused.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class HotelScreenRetryButtonText {
    companion object {
        val instance: @Composable RowScope.() -> Unit = {
            Text("Retry", color = Color.White)
        }
    }
}
