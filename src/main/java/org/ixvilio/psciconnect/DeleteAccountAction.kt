/*
 * Deletes the signed-in user's account through the API and keeps Compose UI state in step with it.
 * The user id comes from the session store's current user value. When deleteUserAccount returns
 * true, the session is cleared and then the optional sign-out callback runs. A false result or any
 * exception sets an error message instead. The busy flag and the dialog flag are reset in finally
 * on every exit, including the early return.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState
import app.state.AuthSessionStore

suspend fun deleteAccountAction(
    store: AuthSessionStore,
    api: APIService,
    onSignOut: (() -> kotlin.Unit)?,
    isDeleting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    showDeleteDialog: MutableState<Boolean>,
){
    isDeleting.value = true

    try {
        val user =
            store.userStateFlow.userState
                .value

        if (user == null) {
            android.util.Log.e(
                "ProfileScreen",
                "Current user is null"
            )
            errorMessage.value =
                "User not found. Please sign in again."
            isDeleting.value = false
            showDeleteDialog.value = false
            return
        }

        val success = api.deleteUserAccount(user.id)

        if (success) {
            // Sign out the user
            store.clearSession()

            // Runs after clearSession, so the callback sees a session that is already cleared; it
            // is skipped when onSignOut is null.
            onSignOut?.invoke()
            android.util.Log.d(
                "ProfileScreen",
                "Sign out completed"
            )
        } else {
            android.util.Log.e(
                "ProfileScreen",
                "Account deletion failed - API returned false"
            )
            errorMessage.value =
                "Failed to delete account. Please try again."
        }
    } catch (e: Exception) {
        android.util.Log.e(
            "ProfileScreen",
            "Exception during account deletion: ${e.message}",
            e
        )
        e.printStackTrace()
        errorMessage.value =
            "Failed to delete account. Please try again."
    } finally {
        isDeleting.value = false
        showDeleteDialog.value = false
    }
}
