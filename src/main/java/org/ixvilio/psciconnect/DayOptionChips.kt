package org.ixvilio.psciconnect

import androidx.compose.foundation.lazy.LazyListScope
import app.state.DayOption

/**
 * One chip per day; the chip whose name equals selectedName is drawn selected.
 */
internal fun LazyListScope.dayOptionChips(
    options: List<DayOption>,
    selectedName: String,
    onSelect: (String) -> Unit
) {
    items(count = options.size) { index ->
        val option = options[index]
        SubTabButton(
            option = option,
            selected = option.name == selectedName,
            onClick = TabSelectAction(onSelect, option.name)
        )
    }
}
