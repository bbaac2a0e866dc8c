/*
 * Loads the current user's profile into Compose state holders for display and editing. It reads
 * the session user, asks the API for the full profile, and copies either that profile or a
 * fallback built from session fields into profileState and the five editable field states. If the
 * API throws or returns null, the fallback is used and a notice goes into errorMessage rather than
 * a failure message. Only cancellation is rethrown, so coroutine cancellation still propagates.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import app.state.AuthSessionStore
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadProfileAction(
    store: AuthSessionStore,
    api: APIService,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    profileState: MutableState<UserProfile?>,
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    phoneState: MutableState<String>,
    companyState: MutableState<String>,
    designationState: MutableState<String>,
    ){
    isLoading.value = true
    // Clears any earlier message so that a successful load leaves no stale error; the fallback
    // path sets its own notice below.
    errorMessage.value = null

    try {
        val userState =
            store.userStateFlow.userState
                .value
        if (userState == null) {
            errorMessage.value =
                "User not found. Please sign in again."
            // Cleared here as well as in finally, because the return still runs the finally block.
            isLoading.value = false
            return
        }

        // Try to fetch profile from API
        val profile =
            try {
                // Any exception but cancellation becomes null, so API failures fall back to
                // session data instead of reaching the outer catch.
                api.getUserProfile(userState.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }

        if (profile != null) {
            profileState.value = profile
            // Initialize editable fields
            nameState.value = profile.name
            emailState.value = profile.email
            phoneState.value = profile.phone
            companyState.value = profile.company
            designationState.value = profile.designation
        } else {
            // Fallback to basic user data
            val basicProfile =
                UserProfile(
                    id = userState.id,
                    name = userState.name ?: "",
                    email = userState.email,
                    phone = "",
                    company = userState.company ?: "",
                    designation = "",
                    accreditation = "",
                    role = "",
                    profileImageUrl = null,
                )
            // The session has no phone or designation, so those become empty strings, and after
            // the copies below those inputs start blank.
            profileState.value = basicProfile
            nameState.value = basicProfile.name
            emailState.value = basicProfile.email
            phoneState.value = basicProfile.phone
            companyState.value = basicProfile.company
            designationState.value = basicProfile.designation
            errorMessage.value = "Using cached profile data"
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorMessage.value = "Unable to load profile. Please try again."
    } finally {
        isLoading.value = false
    }
}
