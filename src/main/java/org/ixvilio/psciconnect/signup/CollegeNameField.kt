/*
 * Renders the college-name input as a DetailsTextField with the default keyboard and the shared
 * college-name label.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The college name, as typed; the form trims it before checking and sending.
 */
@Composable
fun CollegeNameField(value: String, onValueChange: (String) -> Unit, enabled: Boolean) =
    DetailsTextField(value, onValueChange, enabled) {
        UserDetailsScreenComposables.collegeNameLabel(currentComposer, 0)
    }
