/*
 * Wraps OutlinedTextField so that every details field gets the same width, spacing and single-line
 * behaviour. Callers supply only the value, the change handler, the enabled flag and the label,
 * plus keyboard options when they need them.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One single-line field of the details step, full width, with its label; the named fields differ
 * only in label and keyboard.
 */
@Composable
internal fun DetailsTextField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    label: @Composable () -> Unit
) {
    // singleLine makes long text scroll sideways instead of wrapping, and Enter adds no newline to
    // the value. The 12dp bottom padding is what separates stacked fields.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        enabled = enabled,
        label = label,
        keyboardOptions = keyboardOptions,
        singleLine = true
    )
}
