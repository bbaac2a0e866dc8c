/*
 * Keeps the size and weight of the top-bar title in one place. Colour and font family are left
 * unset, so they come from the caller.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles shared by the screens; screenTitle is the title of a screen's top bar.
 */
object TextStyles {
    val screenTitle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
}
