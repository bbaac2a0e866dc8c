/*
 * Renders the feedback form inside a card and hands every edit and the submit tap to state and
 * callbacks that the caller owns. The subject, the message and the in-flight flag arrive as
 * MutableState, so reading their values here recomposes the form whenever the caller or the change
 * handlers update them. Text edits go through the handlers built by NewFeedbackSubjectChanged and
 * NewFeedbackMessageChanged. A submit tap goes through NewFeedbackSubmitAction together with
 * submitClick. While isSubmitting holds true, the button is disabled and shows a spinner instead
 * of its label.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Card content of the new-feedback form: a gradient top bar with a dismiss
 * action, the scrollable subject and message fields with character counters,
 * and the submit button pinned below them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NewFeedbackFormCardContent(
    onDismiss: () -> Unit,
    subject: MutableState<String>,
    message: MutableState<String>,
    canSubmit: Boolean,
    submitClick: (String, String) -> Unit,
    isSubmitting: MutableState<Boolean>,
) {
    // The card height is shared by three stacked parts: the header, a middle section that takes
    // the leftover space, and the submit area, which keeps its natural height and so stays at the
    // bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The gradient is drawn on this wrapping Box and not on the app bar, which is why the
        // bar's container color is transparent; an opaque container would hide the gradient.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(listOf(AccentOrange, AccentPink)),
                ),
        ) {
            // The title slot is left empty, so the bar carries only the close icon, and tapping it
            // calls onDismiss without touching the field state.
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Close form",
                            tint = Color.White,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    titleContentColor = Color.White,
                ),
            )
        }

        // weight(1f) gives this column whatever height the header and submit area leave, and
        // verticalScroll lets the fields scroll inside it instead of pushing the button off the
        // card.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // Subject field
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Subject",
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.SemiBold,
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    Text(
                        text = "${subject.value.length}/$SUBJECT_MAX_LENGTH",
                        style = MaterialTheme.typography.bodySmall,
                        color = when {
                            // The counter turns red only above the limit: 200 characters reads
                            // 200/200 in the normal color, while 201 reads 201/200 in red.
                            // String.length counts UTF-16 units, so a surrogate-pair emoji counts
                            // as 2.
                            subject.value.length > SUBJECT_MAX_LENGTH -> Color.Red
                            else -> MaterialTheme.colorScheme.onSurfaceVariant
                        },
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The field shows subject.value, so typed text appears only once the handler from
                // NewFeedbackSubjectChanged writes it back into that state.
                OutlinedTextField(
                    value = subject.value,
                    onValueChange = NewFeedbackSubjectChanged(subject),
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Enter subject") },
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = AccentOrange,
                        unfocusedBorderColor = AccentOrange.copy(alpha = 0.3f),
                    ),
                )
            }

            // Message field
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Message",
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.SemiBold,
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    Text(
                        text = "${message.value.length}/$MESSAGE_MAX_LENGTH",
                        style = MaterialTheme.typography.bodySmall,
                        color = when {
                            // This counter follows the same rule as the subject counter against
                            // the 2000 limit: 2000 characters keeps the normal color, and 2001
                            // shows red.
                            message.value.length > MESSAGE_MAX_LENGTH -> Color.Red
                            else -> MaterialTheme.colorScheme.onSurfaceVariant
                        },
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The fixed 120dp height and maxLines = 6 bound the message box, so longer text
                // scrolls inside the field instead of growing the form.
                OutlinedTextField(
                    value = message.value,
                    onValueChange = NewFeedbackMessageChanged(message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    placeholder = { Text("Enter message") },
                    maxLines = 6,
                    shape = RoundedCornerShape(8.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = AccentOrange,
                        unfocusedBorderColor = AccentOrange.copy(alpha = 0.3f),
                    ),
                )
            }
        }

        // Submit button — enabled only while the form can be submitted and
        // no submission is in flight.
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The button is disabled both when the caller reports that the form cannot be
            // submitted and while a submission is in flight, and a disabled Button ignores taps.
            val submitEnabled = canSubmit && !isSubmitting.value
            // The click passes the canSubmit value from this composition, the live state holders
            // and submitClick to NewFeedbackSubmitAction. Zero contentPadding lets the inner
            // gradient Box fill the whole button.
            Button(
                onClick = { NewFeedbackSubmitAction(canSubmit, isSubmitting, subject, message, submitClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = submitEnabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Gray,
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                // This repeats the submitEnabled condition to choose between the full-strength
                // gradient and the stops faded to 60% alpha.
                val gradient = if (canSubmit && !isSubmitting.value) {
                    Brush.horizontalGradient(listOf(AccentOrange, AccentPink))
                } else {
                    Brush.horizontalGradient(listOf(AccentOrangeDim, AccentPinkDim))
                }
                // The clip matches the button's 12dp corners so the gradient does not paint square
                // corners. Because the faded stops are translucent, the gray disabled container
                // shows through them.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(12.dp))
                        .background(gradient),
                    contentAlignment = Alignment.Center,
                ) {
                    if (isSubmitting.value) {
                        CircularProgressIndicator(
                            color = Color.White,
                            strokeWidth = 2.dp,
                            modifier = Modifier.padding(2.dp),
                        )
                    } else {
                        Text(
                            text = "Submit",
                            color = Color.White,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * These limits are read only by the two counters here; nothing in this composable compares the
 * field text against them to block input.
 */
private const val SUBJECT_MAX_LENGTH = 200
private const val MESSAGE_MAX_LENGTH = 2000

/**
 * The two accents build the header and button gradients, and AccentOrange also colors the field
 * borders, at full strength when focused and at 30% alpha when not.
 */
private val AccentOrange = Color(0xFFFF9500)
private val AccentPink = Color(0xFFFF6B9D)

// Faded gradient stops for the disabled submit button.
private val AccentOrangeDim = AccentOrange.copy(alpha = 0.6f)
/**
 * The dim stops are derived from the accents with copy, so changing an accent also changes its dim
 * partner.
 */
private val AccentPinkDim = AccentPink.copy(alpha = 0.6f)
