/*
 * Mirrors a sign-in token, a role name and a JSON-encoded user between a private preferences file
 * and state flows that screens observe. getInstance hands out one store per application context,
 * so every caller shares the same flows. saveToken and clearSession both write the preferences
 * first and then set the flows, with the authenticated flag set last.
 */
package app.state

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import org.ixvilio.psciconnect.User
import org.ixvilio.psciconnect.UserRole

/**
 * The signed-in session, kept in SharedPreferences so a second launch stays signed in. The flows
 * are read from the prefs once, when the store is created, and follow every later write.
 */
class AuthSessionStore private constructor(private val app: Context) {
    val prefs: SharedPreferences = app.getSharedPreferences("auth_session", Context.MODE_PRIVATE)

    /**
     * Only whether a token is stored counts here; its value is never checked.
     */
    private val authenticated = MutableStateFlow(prefs.getString("token", null) != null)
    val isAuthenticated: StateFlow<Boolean> = authenticated

    /**
     * With no stored role this falls back to ATTENDEE. A stored name that is not a UserRole
     * constant makes valueOf throw, so building the store fails.
     */
    private val role = MutableStateFlow(UserRole.valueOf(prefs.getString("role", null) ?: UserRole.ATTENDEE.name))
    val userRole: StateFlow<UserRole> = role

    /**
     * A stored user is decoded here, and JSON that does not match User throws during construction.
     */
    val userStateFlow = UserStateFlow(prefs.getString("user", null)?.let { Json.decodeFromString(User.serializer(), it) })

    // Holds the signed-in user; null for a guest or before sign-in.
    class UserStateFlow(user: User?) {
        val userState = MutableStateFlow(user)
    }

    /**
     * Stores the token and role, and the user when one is given. Passing no user keeps none, so a
     * session saved after registration has no user until one is stored.
     */
    fun saveToken(token: String, role: UserRole = userRole.value, user: User? = null) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // Putting a null user removes the "user" key rather than storing a null.
        prefs.edit()
            .putString("token", token)
            .putString("role", role.name)
            .putString("user", user?.let { Json.encodeToString(User.serializer(), it) })
            .apply()
        this.role.value = role
        userStateFlow.userState.value = user
        // This is set after role and user, so an observer of isAuthenticated that reads them sees
        // the new values.
        authenticated.value = true
    }

    /** Forgets token, role and user; the first-launch flag stays. */
    fun clearSession() {
        prefs.edit().remove("token").remove("role").remove("user").apply()
        // This is the same fallback the constructor uses, so a cleared store and a fresh store
        // with no role agree.
        role.value = UserRole.ATTENDEE
        userStateFlow.userState.value = null
        authenticated.value = false
    }

    companion object {
        /**
         * Volatile lets the unlocked read in getInstance see a store that another thread
         * published.
         */
        @Volatile private var instance: AuthSessionStore? = null

        // One store per application, so every screen shares the same flows.
        fun getInstance(context: Context): AuthSessionStore {
            // Keying on the application context keeps the store from holding an Activity.
            val app = context.applicationContext
            // The cached store is reused only when it was built for this same application context.
            // Otherwise a new one is built under the lock and replaces it.
            return instance?.takeIf { it.app === app }
                ?: synchronized(this) { AuthSessionStore(app).also { instance = it } }
        }
    }
}
