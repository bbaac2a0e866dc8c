/*
 * Renders the branch input as a DetailsTextField with the default keyboard and the shared branch
 * label.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The branch of study, typed in full.
 */
@Composable
fun BranchSelectionField(value: String, onValueChange: (String) -> Unit, enabled: Boolean) =
    DetailsTextField(value, onValueChange, enabled) {
        UserDetailsScreenComposables.branchLabel(currentComposer, 0)
    }
