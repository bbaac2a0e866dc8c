/*
 * Sends the edited profile fields to the API and, on success, closes the edit dialog and reloads
 * the profile. Blank inputs are sent as null; for example, a phone field of "  " becomes phone =
 * null. The reload runs loadProfileAction in a new coroutine on the given scope, so this function
 * returns and clears isSaving without waiting for the reload to finish.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import app.state.AuthSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun saveProfileAction(
    api: APIService,
    isSaving: MutableState<Boolean>,
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    phoneState: MutableState<String>,
    companyState: MutableState<String>,
    designationState: MutableState<String>,
    showEditDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    store: AuthSessionStore,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    profileState: MutableState<UserProfile?>
){
    isSaving.value = true

    try {
        val updateData =
            UserProfileUpdate(
                name = nameState.value.ifBlank { null },
                email = emailState.value.ifBlank { null },
                phone = phoneState.value.ifBlank { null },
                company = companyState.value.ifBlank { null },
                designation = designationState.value.ifBlank { null },
            )
        val success = api.updateUserProfile(updateData)

        if (success) {
            showEditDialog.value = false
            // Refresh profile
            scope.launch {
                // Reuses the same field states, so the reload overwrites the edited values with
                // what the API now returns, or with session fallback data if that fetch fails.
                loadProfileAction(
                    store,
                    api,
                    isLoading,
                    errorMessage,
                    profileState,
                    nameState,
                    emailState,
                    phoneState,
                    companyState,
                    designationState,
                )
            }
        } else {
            errorMessage.value = "Failed to update profile. Please try again."
        }
    } catch (e: Exception) {
        errorMessage.value = "Failed to update profile. Please try again."
    } finally {
        isSaving.value = false
    }
}
