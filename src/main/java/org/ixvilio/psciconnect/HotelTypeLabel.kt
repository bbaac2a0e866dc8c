/*
 * Draws a content type's title as medium-weight text. It is orange when it matches the shared
 * selected state and white otherwise.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class HotelTypeLabel(private val selectedState: MutableState<HotelContentType>) : @Composable (HotelContentType) -> Unit {
    @Composable
    override fun invoke(type: HotelContentType) {
        // Reading selectedState here makes the label recompose whenever the selection changes.
        Text(text = type.title, color = if (selectedState.value == type) Color(0xFFFF9500) else Color.White, fontWeight = FontWeight.Medium)
    }
}
