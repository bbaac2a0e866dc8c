/*
 * Wraps the new-feedback form in a full-screen card with square corners on the theme's surface
 * color. It passes every parameter unchanged to NewFeedbackFormCardContent, so the caller owns the
 * subject, message and submitting state.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun NewFeedbackFormBody(
    onDismiss: () -> Unit,
    subjectState: MutableState<String>,
    messageState: MutableState<String>,
    canSubmit: Boolean,
    onSubmit: (String, String) -> Unit,
    isSubmitting: MutableState<Boolean>
) {
    Card(
        modifier = Modifier.fillMaxSize().padding(0.dp),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // The arguments are passed by position, in the same order as this function's own
        // parameters.
        NewFeedbackFormCardContent(
            onDismiss,
            subjectState,
            messageState,
            canSubmit,
            onSubmit,
            isSubmitting
        )
    }
}
