package org.ixvilio.psciconnect.signup

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.ixvilio.psciconnect.APIService
import org.ixvilio.psciconnect.R
import org.ixvilio.psciconnect.User
import org.ixvilio.psciconnect.UserProfile
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Sets the shared alpha state straight to 1 with no animation steps; because the screen's root
 * Column reads that state in its alpha modifier, the whole screen goes from invisible to fully
 * opaque on the next recomposition.
 */
private suspend fun fadeIn(alpha: MutableState<Float>) {
    alpha.value = 1f
}

/**
 * Draws the card body and runs the number check; every state holder passed in is owned and
 * remembered by WhatsAppNumberScreen, so writes made here (errors, loading, typed digits)
 * recompose both this content and the parent. The check's result leaves only through onSuccess or
 * onProceed.
 */
@Composable
private fun WhatsAppNumberCardContent(
    validationError: MutableState<String?>,
    offline: MutableState<Boolean>,
    countryCode: MutableState<String>,
    phoneNumber: MutableState<String>,
    loading: MutableState<Boolean>,
    scope: CoroutineScope,
    repository: APIService,
    onSuccess: (UserProfile) -> Unit,
    onProceed: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The red banner exists only while validationError is non-null; each edit of the phone
        // field and each new check sets it back to null, so a stale message disappears as soon as
        // the user retypes.
        validationError.value?.let { error ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Red.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Red
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = error,
                    color = Color.Red,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Same banner layout as the error above, in the orange tone, shown only while offline
        // holds true.
        if (offline.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFF9500).copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.WifiOff,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color(0xFFFF9500)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Details will sync when you're back online",
                    color = Color(0xFFFF9500),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Theme colours are read once here, in composable scope, so the disabled country-code
        // field can show normal-looking text and border instead of the greyed disabled defaults.
        val onSurface = MaterialTheme.colorScheme.onSurface
        val outline = MaterialTheme.colorScheme.outline
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The prefix field is disabled, so the user cannot edit the country code; it simply
            // displays the remembered value, which is later glued in front of the typed digits.
            OutlinedTextField(
                value = countryCode.value,
                onValueChange = {
                    countryCode.value = it
                    validationError.value = null
                },
                modifier = Modifier.width(70.dp),
                enabled = false,
                colors = OutlinedTextFieldDefaults.colors(
                    disabledTextColor = onSurface,
                    disabledContainerColor = Color.White,
                    disabledBorderColor = outline
                )
            )
            // Every keystroke or paste is reduced to digits before it is stored, e.g. "98 76-54"
            // is kept as "987654", and any visible error is cleared at the same time.
            OutlinedTextField(
                value = phoneNumber.value,
                onValueChange = {
                    phoneNumber.value = it.filter { char -> char.isDigit() }
                    validationError.value = null
                },
                modifier = Modifier.weight(1f),
                placeholder = {
                    Text(
                        "1234123412",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                )
            )
        }
        // The button is enabled only when no check is running and the field is non-empty, and
        // loading is set to true synchronously before the coroutine starts, so a second tap cannot
        // launch a parallel check while one is in flight.
        Button(
            onClick = {
                val trimmedNumber = phoneNumber.value.trim()
                when {
                    // The checks run in order and stop at the first failure, so an empty entry
                    // gets the empty message rather than a length message; e.g. "12345" (5 digits)
                    // hits the at-least-10 rule, and a 16-digit entry hits the 15-digit limit.
                    trimmedNumber.isEmpty() -> {
                        validationError.value = "Please enter your WhatsApp number"
                        return@Button
                    }
                    trimmedNumber.length < 10 -> {
                        validationError.value = "WhatsApp number must be at least 10 digits"
                        return@Button
                    }
                    trimmedNumber.length > 15 -> {
                        validationError.value = "WhatsApp number cannot exceed 15 digits"
                        return@Button
                    }
                    !trimmedNumber.all { it.isDigit() } -> {
                        validationError.value = "WhatsApp number can only contain digits"
                        return@Button
                    }
                }
                val fullNumber = "${countryCode.value}$trimmedNumber"
                loading.value = true
                validationError.value = null
                scope.launch {
                    // Only input that passed every rule above reaches this point; with the default
                    // prefix, "1234123412" is sent as "+911234123412".
                    try {
                        val response = repository.checkWhatsAppExists(fullNumber)
                        // A null response counts as a failed check; returning from the launch
                        // still runs the finally block, so loading is reset and the button comes
                        // back.
                        if (response == null) {
                            Log.w("WhatsAppNumberScreen", "\u274c WhatsApp check failed - no response")
                            validationError.value =
                                "Unable to verify number. Please check your connection and try again."
                            return@launch
                        }
                        when {
                            // Branch order matters: a number that exists and carries a profile
                            // signs the user in; one that exists without a profile is rejected;
                            // canProceed is only consulted when exists is false. E.g. exists=false
                            // with canProceed=true calls onProceed, while exists=true with
                            // canProceed=true still shows the already-registered error.
                            response.exists && response.userProfile != null -> {
                                onSuccess(response.userProfile)
                            }
                            // Reached only when exists is true but userProfile is null, because
                            // the branch above takes every case that has a profile.
                            response.exists -> {
                                Log.w("WhatsAppNumberScreen", "\u274c Number already exists")
                                validationError.value =
                                    "This WhatsApp number is already registered. Please contact support."
                            }
                            // onProceed receives the full prefixed number, not just the typed
                            // digits.
                            response.canProceed -> {
                                onProceed(fullNumber)
                            }
                            else -> {
                                Log.w("WhatsAppNumberScreen", "\u26a0\ufe0f Unable to proceed with this number")
                                validationError.value = "Unable to proceed. Please contact support."
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the check lands here and is turned into a message;
                        // the when below picks the first matching type, so unknown-host, connect
                        // and timeout failures each get their own text and every other exception
                        // gets the generic one.
                        Log.e("WhatsAppNumberScreen", "\ud83d\udca5 Validation failed", e)
                        validationError.value = when (e) {
                            is UnknownHostException ->
                                "Server not found. Please check your internet connection."
                            is ConnectException ->
                                "Unable to connect to server. Please check your internet connection."
                            is SocketTimeoutException ->
                                "Connection timed out. Please try again."
                            else ->
                                "Failed to validate number. Please check your internet connection."
                        }
                    } finally {
                        // Runs after success, after the null-response return and after an
                        // exception alike, so the spinner always stops and the button can be
                        // pressed again.
                        loading.value = false
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            enabled = !loading.value && phoneNumber.value.isNotEmpty(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black,
                contentColor = Color.White,
                disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                disabledContentColor = MaterialTheme.colorScheme.onSurfaceVariant
            )
        ) {
            // While a check runs, the label is swapped for a small white spinner plus
            // "Validating..."; the button is also disabled then, so the disabled colours apply.
            if (loading.value) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                    Text(
                        text = "Validating...",
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            } else {
                Text(
                    text = "Next",
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * The first sign-up step. A number whose owner has a profile signs that user in through onSubmit,
 * as an attendee; a free number goes on to the details step through onProceedToUserDetails.
 */
@Composable
fun WhatsAppNumberScreen(
    apiService: APIService,
    onProceedToUserDetails: (String) -> Unit,
    onBackToLogin: () -> Unit,
    onSubmit: (User) -> Unit
) {
    // All screen state is created and remembered here and handed to the card as MutableState
    // holders, so it survives recomposition and both composables share one copy.
    val validationError = remember { mutableStateOf<String?>(null) }
    val offline = remember { mutableStateOf(false) }
    // Default prefix; the country-code field cannot change it, so every checked number starts with
    // this value.
    val countryCode = remember { mutableStateOf("+91") }
    val phoneNumber = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    // Starts at 0, so the first frames are drawn fully transparent until the effect below sets it
    // to 1.
    val alpha = remember { mutableStateOf(0f) }
    // The scope is tied to this composition, so a check started from the button is cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, the effect runs once when the screen first enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        fadeIn(alpha)
    }

    // The alpha modifier sits on the outermost Column, so the logo, heading and card all fade
    // together.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(listOf(Color(0xFFFF9500), Color(0xFFFF6B9D))))
            .alpha(alpha.value),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.psci_logo_white),
            contentDescription = "PSCI Logo",
            modifier = Modifier
                .width(280.dp)
                .height(120.dp),
            contentScale = ContentScale.Fit
        )
        WhatsAppNumberScreenComposables.heading(currentComposer, 0)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.8f))
        ) {
            // A found profile is converted into a User built from its id, email, name and company,
            // in that order, before onSubmit is called; a free number is passed to
            // onProceedToUserDetails unchanged.
            WhatsAppNumberCardContent(
                validationError, offline, countryCode, phoneNumber, loading, scope, apiService,
                onSuccess = { profile -> onSubmit(User(profile.id, profile.email, profile.name, profile.company)) },
                onProceed = onProceedToUserDetails
            )
        }
    }
}
