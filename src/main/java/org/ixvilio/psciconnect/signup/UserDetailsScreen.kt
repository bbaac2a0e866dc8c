/*
 * Collects college, year, name and branch for a WhatsApp number, checks them with ValidationUtils,
 * and sends a registration request through apiService from a coroutine tied to this composable.
 * While isLoading is true the fields and the button are disabled, and the finally block always
 * resets it. The errors list feeds ErrorSection, and each field's change handler removes only
 * messages whose text contains that field's keywords. A successful response saves the session to
 * authManager and then calls onRegistrationComplete. A failed response is mapped by keyword, and
 * an exception is turned into text by describeRegistrationResult. A separate dialog leads to
 * onSkipAsGuest.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.ixvilio.psciconnect.APIService
import org.ixvilio.psciconnect.R
import org.ixvilio.psciconnect.User
import org.ixvilio.psciconnect.UserRegistrationRequest
import org.ixvilio.psciconnect.UserRegistrationResponse
import app.state.AuthSessionStore
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * whatsappNumber is sent with the request and also seeds ntfyTopic. The other inputs start empty
 * and live only in remembered state, so they are lost when this screen leaves composition.
 */
@Composable
fun UserDetailsScreen(
    whatsappNumber: String,
    apiService: APIService,
    authManager: AuthSessionStore,
    onRegistrationComplete: () -> Unit,
    onSkipAsGuest: () -> Unit,
    onBack: () -> Unit
) {
    // Form state
    var collegeName by remember { mutableStateOf("") }
    // Year is held as text and converted only at submit time: "2" becomes 2, and any text
    // toIntOrNull cannot parse becomes 1.
    var yearOfStudy by remember { mutableStateOf("") }
    var fullName by remember { mutableStateOf("") }
    var branchSelection by remember { mutableStateOf("") }
    // The topic is set once from whatsappNumber because remember has no key, and nothing on this
    // screen edits it afterwards.
    var ntfyTopic by remember { mutableStateOf(whatsappNumber) }
    var isLoading by remember { mutableStateOf(false) }
    // The list is always replaced, never changed in place, so each assignment is a new state value
    // that triggers recomposition.
    var errors by remember { mutableStateOf<List<String>>(emptyList()) }
    // This is only the animation target: it starts at 0.8 and is set to 1 once, and animatedScale
    // follows it.
    var scale by remember { mutableStateOf(0.8f) }
    var showSkipDialog by remember { mutableStateOf(false) }
    // Compose cancels this scope when the screen leaves composition, which also cancels a
    // registration request that is still in flight.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // Animated scale effect
    val animatedScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(durationMillis = 800, easing = EaseOut),
        label = "scale"
    )

    // Keyed on Unit, so the effect runs once on entry: after 200 ms the target becomes 1, and the
    // logo then grows from 0.8 over 800 ms.
    LaunchedEffect(Unit) {
        delay(200)
        scale = 1f
    }

    // With an end of Offset.Infinite, the gradient runs diagonally from the top-left to the far
    // corner of the box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFFF9500), // Orange
                        Color(0xFFFF6B9D)  // Pink
                    ),
                    start = Offset.Zero,
                    end = Offset.Infinite
                )
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),  // Makes entire screen scrollable
            verticalArrangement = Arrangement.Top,  // Start from top
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spacer at top, balanced by the one at the bottom
            Spacer(modifier = Modifier.weight(1f))

            // Only the logo is scaled by the animation, and the rest of the layout does not move
            // with it.
            Image(
                painter = painterResource(id = R.drawable.psci_logo_white),
                contentDescription = "PSCI Logo",
                modifier = Modifier
                    .width(280.dp)
                    .height(120.dp)
                    .scale(animatedScale),
                contentScale = ContentScale.Fit
            )

            Text(
                text = "Enter your details",
                modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Medium,
                color = Color.Black
            )

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .shadow(
                        elevation = 3.dp,
                        shape = RoundedCornerShape(16.dp),
                        ambientColor = Color.Black.copy(alpha = 0.3f),
                        spotColor = Color.Black.copy(alpha = 0.3f)
                    ),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White.copy(alpha = 0.8f)
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp)
                ) {
                    // Skip as Guest button
                    TextButton(
                        onClick = { showSkipDialog = true },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 16.dp)
                    ) {
                        Text(
                            text = "Explore as a Guest",
                            color = Color(0xFF666666),
                            textDecoration = TextDecoration.Underline,
                            fontSize = 14.sp
                        )
                    }

                    // The section appears only while there are messages, and dismissing it clears
                    // every message at once.
                    if (errors.isNotEmpty()) {
                        ErrorSection(
                            errors = errors,
                            onDismiss = { errors = emptyList() }
                        )
                    }

                    // Like the other fields, this one is disabled while a request is running, so
                    // the values cannot be edited in the meantime.
                    CollegeNameField(
                        value = collegeName,
                        onValueChange = { value ->
                            collegeName = value
                            // Clear errors when user starts typing
                            if (errors.any { it.contains("College Name") }) {
                                // Matching is case-sensitive: "College Name is required" is
                                // removed, but the mapped backend message "The college name or
                                // year of study ..." is not.
                                errors = errors.filter { !it.contains("College Name") }
                            }
                        },
                        enabled = !isLoading
                    )

                    YearOfStudyField(
                        value = yearOfStudy,
                        onValueChange = { value ->
                            yearOfStudy = value
                            // Clear errors when user starts typing
                            val errorsToRemove = errors.filter {
                                // Messages about either year wording are removed together, and the
                                // list is reassigned only when at least one matches.
                                it.contains("Current Year") || it.contains("Year of Study")
                            }
                            if (errorsToRemove.isNotEmpty()) {
                                errors = errors.filter {
                                    !it.contains("Current Year") && !it.contains("Year of Study")
                                }
                            }
                        },
                        enabled = !isLoading
                    )

                    FullNameField(
                        value = fullName,
                        onValueChange = { value ->
                            fullName = value
                            // Clear errors when user starts typing
                            if (errors.any { it.contains("Full Name") }) {
                                // Only messages containing exactly "Full Name" are cleared, so the
                                // backend's "The name for WhatsApp number ..." stays until it is
                                // dismissed or replaced.
                                errors = errors.filter { !it.contains("Full Name") }
                            }
                        },
                        enabled = !isLoading
                    )

                    BranchSelectionField(
                        value = branchSelection,
                        onValueChange = { value ->
                            branchSelection = value
                            // Clear errors when user starts typing
                            val errorsToRemove = errors.filter {
                                // Any message containing "Branch" is removed, which already
                                // includes those containing "Custom Branch".
                                it.contains("Branch") || it.contains("Custom Branch")
                            }
                            if (errorsToRemove.isNotEmpty()) {
                                errors = errors.filter {
                                    !it.contains("Branch") && !it.contains("Custom Branch")
                                }
                            }
                        },
                        enabled = !isLoading
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // Register Button
                    Button(
                        onClick = {
                            // Validate form
                            val validationErrors = ValidationUtils.validateRegistrationForm(
                                collegeName,
                                yearOfStudy,
                                fullName,
                                branchSelection
                            )

                            if (validationErrors.isNotEmpty()) {
                                // Local validation replaces every current message, backend ones
                                // included, and the return stops before isLoading is set or any
                                // request starts.
                                errors = validationErrors
                                return@Button
                            }

                            // Submit registration
                            isLoading = true
                            errors = emptyList()

                            coroutineScope.launch {
                                // Anything thrown inside this block, including from saveToken,
                                // userRole.first() or onRegistrationComplete, is caught below and
                                // shown as a connection message.
                                try {
                                    // Text fields are trimmed before sending, but whatsappNumber
                                    // and ntfyTopic are sent exactly as received.
                                    val userRegistrationRequest = UserRegistrationRequest(
                                        whatsappNum = whatsappNumber,
                                        ntfyTopic = ntfyTopic, // Same as WhatsApp number
                                        collegeName = collegeName.trim(),
                                        currentYear = yearOfStudy.trim().toIntOrNull() ?: 1,
                                        fullName = fullName.trim(),
                                        branchName = branchSelection.trim()
                                    )

                                    // This suspends until the backend answers, and a network
                                    // failure surfaces as an exception handled by the catch.
                                    val response = apiService.registerUser(userRegistrationRequest)

                                    // On success the store is written before
                                    // onRegistrationComplete runs. first() suspends until userRole
                                    // emits, so navigation waits for it. A fixed string is saved
                                    // as the token, with the user the response registered.
                                    if (response.success) {
                                        // Registration successful
                                        authManager.saveToken("demo_token", authManager.userRole.first(), response.data?.let { User(it.id, it.email, it.name, it.company) })
                                        // isLoading is reset in finally only after this callback
                                        // returns.
                                        onRegistrationComplete()
                                    } else {
                                        // Registration failed - show specific error from backend
                                        val errorMessage = when {
                                            // The first matching keyword wins, and matching
                                            // ignores case. "name" is checked last, so "Invalid
                                            // college name" gets the college message. Any text
                                            // mentioning "whatsapp" maps to the already-registered
                                            // message, whatever else it says.
                                            response.message.contains("whatsapp", ignoreCase = true) ->
                                                ErrorMessages.ALREADY_REGISTERED_WHATSAPP
                                            // Both the college name and the year are blamed here,
                                            // so a backend message such as "Invalid college year"
                                            // lands in this branch.
                                            response.message.contains("college", ignoreCase = true) ->
                                                "The college name or year of study for WhatsApp number $whatsappNumber that you provided was not valid. Please change it."
                                            // Either keyword is enough, so "Invalid custom value"
                                            // gets the branch message even if it never mentions a
                                            // branch.
                                            response.message.contains("branch", ignoreCase = true) ||
                                            response.message.contains("custom", ignoreCase = true) ->
                                                "The branch name for WhatsApp number $whatsappNumber that you provided was not valid. Please change it."
                                            // For example, "Full name too short" reaches this
                                            // branch, but "Name already exists for this college"
                                            // gets the college message, because that check comes
                                            // first.
                                            response.message.contains("name", ignoreCase = true) ->
                                                "The name for WhatsApp number $whatsappNumber that you provided was not valid. Please change it"
                                            else -> response.message // Show exact backend message
                                        }
                                        // None of the mapped field messages contains the
                                        // capitalised keywords the change handlers look for, so
                                        // typing does not clear them. Only a dismiss or a new
                                        // submit does.
                                        errors = listOf(errorMessage)
                                    }
                                } catch (e: Exception) {
                                    // For network errors, registration might have succeeded
                                    errors = listOf(describeRegistrationResult(null, e))
                                } finally {
                                    // This runs after success, a failed response or an exception,
                                    // so the button is always re-enabled and its label comes back.
                                    isLoading = false
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .padding(horizontal = 16.dp),
                        enabled = !isLoading,
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF1D252F),
                            contentColor = Color.White
                        )
                    ) {
                        // The spinner replaces the label while the request runs, and the disabled
                        // button stops a second submit.
                        if (isLoading) {
                            CircularProgressIndicator(
                                color = Color.White,
                                modifier = Modifier.size(24.dp)
                            )
                        } else {
                            Text(
                                text = "Register",
                                fontWeight = FontWeight.Bold,
                                fontSize = 16.sp
                            )
                        }
                    }
                }

                // Skip as Guest Dialog
                if (showSkipDialog) {
                    // Continue closes the dialog before calling onSkipAsGuest, while Cancel or an
                    // outside dismiss only closes it. The dialog is declared inside the card but
                    // shown in its own window.
                    AlertDialog(
                        onDismissRequest = { showSkipDialog = false },
                        title = {
                            Text(
                                text = "Explore as Guest",
                                fontWeight = FontWeight.Bold,
                                color = Color(0xFF1D252F)
                            )
                        },
                        text = {
                            Text(
                                text = "You can explore the app as a guest without registration. Some features may be limited. Note: You may need to enable guest sign-in in your Firebase project settings.",
                                color = Color(0xFF666666)
                            )
                        },
                        confirmButton = {
                            TextButton(
                                onClick = {
                                    showSkipDialog = false
                                    onSkipAsGuest()
                                }
                            ) {
                                Text(
                                    text = "Continue",
                                    color = Color(0xFF1D252F),
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        },
                        dismissButton = {
                            TextButton(
                                onClick = { showSkipDialog = false }
                            ) {
                                Text(
                                    text = "Cancel",
                                    color = Color(0xFF666666)
                                )
                            }
                        },
                        containerColor = Color.White,
                        shape = RoundedCornerShape(16.dp)
                    )
                }
            }

            // Add spacer at bottom to balance the top spacer
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * An exception is checked first, so whenever one is given the response is ignored. Otherwise the
 * response message is tested in order, "successfully" before "exists". For example, "Created
 * successfully, entry exists" gives the success text, and (null, null) falls through to
 * "Registration failed. Please try again.", which is returned unchanged. This screen calls it only
 * with a null response and an exception.
 */
fun describeRegistrationResult(response: UserRegistrationResponse?, exception: Exception?): String {
    // Handle network exceptions - registration may have succeeded
    if (exception != null) {
        // The three listed types are matched by class, and every other exception takes the generic
        // text. Of these cases, only the unknown-host text does not say that registration may have
        // succeeded.
        return when (exception) {
            is ConnectException -> "Unable to connect to server. Registration may have succeeded. Please restart the app."
            is SocketTimeoutException -> "Connection timed out. Registration may have succeeded. Please restart the app."
            is UnknownHostException -> "Server not found. Please check your internet connection."
            else -> "Registration may have succeeded but there was a connection issue. Please restart the app."
        }
    }

    // Handle response from the backend
    val backendMessage = response?.message ?: "Registration failed. Please try again."

    // Check if the backend message indicates success
    if (backendMessage.contains("successfully", ignoreCase = true)) {
        // Matching ignores case, so "Registered SUCCESSFULLY" also gives this text.
        return "Registration was likely successful! Please restart the app."
    }

    // Check if the backend reports the data as already registered
    if (backendMessage.contains("exists", ignoreCase = true)) {
        // "exists" must appear literally: "already exists" matches, but "existing" does not.
        return "This information is already registered. Please restart the app or contact support."
    }

    // Backend text that matches neither keyword is passed through unchanged.
    return backendMessage
}
