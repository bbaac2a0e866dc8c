/*
 * Draws one day tab as a sub-tab button that is highlighted when the shared selected name equals
 * this option's name, and selects that name when clicked.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.state.DayOption

@Composable
internal fun dayOptionItem(
    option: DayOption,
    selectedName: MutableState<String>
) {
    val selected = selectedName.value == option.name

    // The click lambda is remembered per option, so recompositions reuse it until the option
    // changes.
    SubTabButton(
        option = option,
        selected = selected,
        onClick = remember(option) { { selectedName.value = option.name } }
    )
}
