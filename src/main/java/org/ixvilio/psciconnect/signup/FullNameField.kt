/*
 * Renders the full-name input as a DetailsTextField with the default keyboard and the shared
 * full-name label.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The attendee's full name, as typed.
 */
@Composable
fun FullNameField(value: String, onValueChange: (String) -> Unit, enabled: Boolean) =
    DetailsTextField(value, onValueChange, enabled) {
        UserDetailsScreenComposables.fullNameLabel(currentComposer, 0)
    }
