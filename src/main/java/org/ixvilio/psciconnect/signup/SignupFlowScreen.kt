/*
 * Keeps the current signup step and the entered WhatsApp number in remembered state and renders
 * one of two screens for that step. On the number screen a returned user is saved to the session
 * store before onRegistrationComplete runs. Choosing to proceed stores the number and switches to
 * the details screen. Going back from details only changes the step, so the remembered number is
 * kept.
 */
package org.ixvilio.psciconnect.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.state.AuthSessionStore
import org.ixvilio.psciconnect.APIService

/**
 * Two-step signup. The WhatsApp number screen either finishes directly with the user or passes the
 * number on to the details screen.
 */
@Composable
fun SignupFlowScreen(
    apiService: APIService,
    onRegistrationComplete: () -> Unit,
    onBackToLogin: () -> Unit
) {
    val context = LocalContext.current
    // The store instance is looked up once per composition of this flow and shared with the
    // details screen, so both steps write to the same store.
    val authManager = remember { AuthSessionStore.getInstance(context) }
    var currentStep by remember { mutableStateOf(SignupStep.WHATSAPP_NUMBER) }
    var whatsappNumber by remember { mutableStateOf("") }

    // Any step value other than WHATSAPP_NUMBER falls into the else branch and shows the details
    // screen.
    when (currentStep) {
        SignupStep.WHATSAPP_NUMBER -> {
            val proceedToUserDetails = remember {
                { number: String ->
                    whatsappNumber = number
                    currentStep = SignupStep.USER_DETAILS
                }
            }
            // The user's id is passed to saveToken as the token.
            WhatsAppNumberScreen(
                apiService = apiService,
                onProceedToUserDetails = proceedToUserDetails,
                onBackToLogin = onBackToLogin,
                onSubmit = { user ->
                    authManager.saveToken(user.id, user = user)
                    onRegistrationComplete()
                }
            )
        }
        else -> {
            // Keyed on onRegistrationComplete, so a new callback from the caller produces a new
            // wrapper instead of calling a stale one.
            val onSkipAsGuest = remember(onRegistrationComplete) { { onRegistrationComplete() } }
            val onBack = remember { { currentStep = SignupStep.WHATSAPP_NUMBER } }
            UserDetailsScreen(
                whatsappNumber = whatsappNumber,
                apiService = apiService,
                authManager = authManager,
                onRegistrationComplete = onRegistrationComplete,
                onSkipAsGuest = onSkipAsGuest,
                onBack = onBack
            )
        }
    }
}
