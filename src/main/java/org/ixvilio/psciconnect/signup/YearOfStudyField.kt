/*
 * Renders the year input as a DetailsTextField that asks for the number keyboard. The value stays
 * a String, and validateRegistrationForm is what rejects anything outside 1..5.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.KeyboardType

/**
 * The current year of study, typed as a number. The number keyboard is only a hint, so any text
 * can still arrive.
 */
@Composable
fun YearOfStudyField(value: String, onValueChange: (String) -> Unit, enabled: Boolean) =
    DetailsTextField(value, onValueChange, enabled, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)) {
        UserDetailsScreenComposables.yearOfStudyLabel(currentComposer, 0)
    }
