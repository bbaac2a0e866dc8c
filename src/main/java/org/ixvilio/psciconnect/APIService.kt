/*
 * Wraps the app's HTTP calls to the backend. Each public suspend method builds a path and hands it
 * to the private request, which runs on the IO dispatcher, prepends the configured base URL, adds
 * the X-API-KEY header, sends the call over HttpURLConnection and reads the body. A 200 or 201
 * body goes to parseResponse, whose type key picks the serializer for the APIResponse wrapper. Any
 * failure comes back as an APIResponse with success false and an error string, so callers either
 * cast data to the expected type or read success. registerUser follows the same steps on its own
 * connection and decodes into UserRegistrationResponse instead.
 */
package org.ixvilio.psciconnect

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import javax.net.ssl.SSLException

/**
 * Keeps no state between calls apart from the json configuration; each call opens its own
 * connection.
 */
class APIService {
    companion object {
        private const val TAG = "APIService"
        // Read on each use, so a changed setting takes effect without a new instance.
        private val BASE_URL: String get() = Config.apiBaseURL
        /**
         * When this is null or empty, request and registerUser both return a failure before any
         * connection is opened.
         */
        private val X_API_KEY: String? get() = Config.xAPIKey
        @Volatile private var instance: APIService? = null

        /**
         * Maps the responseType key to a serializer for the APIResponse wrapper; for example,
         * "speakers" decodes the body into an APIResponse whose data is a List<Speaker>. An
         * unknown key, or a body that fails to decode, yields success false with null data instead
         * of throwing, so callers' casts of data see null.
         */
        private fun parseResponse(
            service: APIService,
            responseBody: String,
            responseType: String
        ): APIResponse<*> {
            // Borrows the instance's json so that ignoreUnknownKeys and coerceInputValues apply to
            // every response type.
            val json = service.json
            return try {
                when (responseType) {
                    "speakers" -> json.decodeFromString(APIResponse.serializer(ListSerializer(Speaker.serializer())), responseBody)
                    "resources" -> json.decodeFromString(APIResponse.serializer(ListSerializer(Resource.serializer())), responseBody)
                    "unreadcount" -> json.decodeFromString(APIResponse.serializer(UnreadCountResponse.serializer()), responseBody)
                    "checkwhatsapp" -> json.decodeFromString(APIResponse.serializer(WhatsAppCheckResponse.serializer()), responseBody)
                    "boolean" ->  json.decodeFromString(APIResponse.serializer(Boolean.serializer()), responseBody)
                    "hotel" ->  json.decodeFromString(APIResponse.serializer(HotelInfo.serializer()), responseBody)
                    "amenities" ->  json.decodeFromString(APIResponse.serializer(ListSerializer(Amenity.serializer())), responseBody)
                    "directions" ->  json.decodeFromString(APIResponse.serializer(DirectionsInfo.serializer()), responseBody)
                    "announcements" -> json.decodeFromString(APIResponse.serializer(ListSerializer(Announcement.serializer())), responseBody)
                    "triggernotification" -> json.decodeFromString(APIResponse.serializer(NotificationTriggerResponse.serializer()), responseBody)
                    "deleteaccount" -> json.decodeFromString(APIResponse.serializer(Boolean.serializer()), responseBody)
                    "notifications" -> json.decodeFromString(APIResponse.serializer(ListSerializer(NotificationItem.serializer())), responseBody)
                    "sessions" -> json.decodeFromString(APIResponse.serializer(ListSerializer(Session.serializer())), responseBody)
                    "session" -> json.decodeFromString(APIResponse.serializer(Session.serializer()), responseBody)
                    "userprofile" -> json.decodeFromString(APIResponse.serializer(UserProfile.serializer()), responseBody)
                    else -> APIResponse<Nothing>(success = false, data = null, error = "Unsupported response type")
                }
            } catch (e: Exception) {
                // A null exception message is rendered as the text null inside this string.
                APIResponse<Nothing>(success = false, data = null, error = "Failed to parse response: ${e.message}")
            }
        }
    }

    /**
     * ignoreUnknownKeys lets the server send extra fields without breaking decoding;
     * coerceInputValues turns a null or unknown enum value for a non-nullable property with a
     * default into that default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * Body-less overload: the positional call maps method and type onto the four-argument
     * request's method and responseType, so PUT calls made through here send no body.
     */
    private suspend fun request(path: String, type: String, method: String = "GET"): APIResponse<*> {
        return withContext(Dispatchers.IO) {
            request(path, method, null, type)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSpeakers(): List<Speaker> {
        val response = request("/api/schedule/speakers", "speakers")
        return (response.data as List<Speaker>?) ?: emptyList()
    }

    suspend fun checkWhatsAppExists(phoneNumber: String): WhatsAppCheckResponse? {
        return try {
            // URLEncoder applies form encoding, so a leading + becomes %2B and a space becomes +
            // before the number goes into the path segment.
            val encodedPhone = java.net.URLEncoder.encode(phoneNumber, "UTF-8")
            val path = "/api/users/check-whatsapp/$encodedPhone"
            val response = request(path,"checkwhatsapp")

            // Null data covers both a failed request and a successful response without data; in
            // either case it is only logged here.
            if (response.data == null) {
                android.util.Log.w("APIService", "❌ WhatsApp check failed: ${response.error}")
            }

            response.data as WhatsAppCheckResponse?
        } catch (e: Exception) {
            android.util.Log.e("APIService", "💥 WhatsApp check error", e)
            null
        }
    }

    suspend fun getUserProfile(userId: String): UserProfile? {
        return try {
            val path = "/api/users/profile?userId=$userId"
            val response = request(path,"userprofile")

            if (response.data == null) {
                android.util.Log.w("APIService", "❌ User profile fetch failed: ${response.error}")
            }

            response.data as UserProfile?
        } catch (e: Exception) {
            android.util.Log.e("APIService", "💥 User profile fetch error", e)
            null
        }
    }
    /**
     * Serializes the update and sends it as the PUT body; the decoded profile in data is not
     * returned, only the success flag.
     */
    suspend fun updateUserProfile(update: UserProfileUpdate): Boolean {
        val body = json.encodeToString(UserProfileUpdate.serializer(), update)

        val response = withContext(Dispatchers.IO) {
            request(
                endpoint = "/api/users/profile",
                method = "PUT",
                body =body,
                responseType = "userprofile"
            )
        }

        // On a 200 or 201 this is the success field from the body, so a 200 whose body says
        // success false still returns false.
        return response.success
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchNotifications(): List<NotificationItem> {
        val response = request("/api/users/notifications","notifications")
        return (response.data as List<NotificationItem>?) ?: emptyList()
    }
    
    /**
     * The body is decoded as APIResponse<Boolean>, but only its success flag is returned, not the
     * boolean data.
     */
    suspend fun markNotificationAsRead(notificationId: String): Boolean {

        val response = request("/api/users/notifications/$notificationId/read", "boolean","PUT")
        return response.success
    }
    suspend fun markAllNotificationsAsRead(): Boolean {
        val response = request("/api/users/notifications/mark-all-read" ,"boolean","PUT")
        return response.success
    }

    /**
     * A DELETE never writes a body in request, so the user id travels only in the path.
     */
    suspend fun deleteUserAccount(userId: String): Boolean {
        val response = request("/api/users/$userId", "deleteaccount", "DELETE")
        android.util.Log.d("APIService", "DeleteAccount response=${response} success=${response.success} error=${response.error}")
        return response.success
    }

    /**
     * Uses its own connection setup rather than request: it sends no gzip or cache headers and
     * decodes straight into UserRegistrationResponse. Every path, including a thrown exception,
     * ends in a UserRegistrationResponse rather than propagating.
     */
    suspend fun registerUser(data: UserRegistrationRequest): UserRegistrationResponse = withContext(Dispatchers.IO) {
        try {
            val jsonBody = json.encodeToString(UserRegistrationRequest.serializer(), data)
            // Runs after encoding; both configuration checks return early without opening a
            // connection.
            if (BASE_URL.isEmpty()) {
                Log.e(TAG, "\u274c BASE_URL is empty")
                return@withContext UserRegistrationResponse(false, "API Base URL not configured", null)
            }
            val apiKey = X_API_KEY
            if (apiKey.isNullOrEmpty()) {
                Log.e(TAG, "\u274c X_API_KEY is missing")
                return@withContext UserRegistrationResponse(false, "X-API-KEY not configured", null)
            }
            val connection = URL("$BASE_URL/api/users/register").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-API-KEY", apiKey)
            // Values are in milliseconds: 30 s to connect and 60 s between reads.
            connection.connectTimeout = 30000
            connection.readTimeout = 60000
            connection.doOutput = true

            // Writing the body goes through the writer's default charset, and closing the streams
            // completes the upload.
            connection.outputStream.use { outputStream ->
                OutputStreamWriter(outputStream).use { writer ->
                    writer.write(jsonBody)
                    writer.flush()
                }
            }

            // Blocks until the status line arrives and throws on network failure, which the outer
            // catch turns into a failure response.
            val responseCode = connection.responseCode
            // Failed requests carry their body on the error stream
            val stream = if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
                // errorStream is null when the server sent no error body; for 4xx and 5xx codes
                // the inputStream fallback then throws and the call lands in the outer catch.
                connection.errorStream ?: connection.inputStream
            } else {
                connection.inputStream
            }
            val responseBody = stream?.use {
                BufferedReader(InputStreamReader(it)).use { reader -> reader.readText() }
            } ?: ""

            // Only 200 and 201 count as success; for example, a 409 returns the message
            // "Registration failed: HTTP 409".
            if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
                Log.e(TAG, "\u274c Registration failed with HTTP $responseCode: $responseBody")
                return@withContext UserRegistrationResponse(false, "Registration failed: HTTP $responseCode", null)
            }

            try {
                // The server's own success flag and message pass through as they are, so a 201
                // carrying success false stays false.
                json.decodeFromString(UserRegistrationResponse.serializer(), responseBody)
            } catch (e: Exception) {
                Log.e(TAG, "\u274c Failed to parse registration response", e)
                UserRegistrationResponse(false, "Failed to parse server response", null)
            }
        } catch (e: Exception) {
            Log.e(TAG, "\ud83d\udca5 Registration exception", e)
            // A null exception message falls back to the generic network text.
            UserRegistrationResponse(false, e.message ?: "Registration failed due to network error", null)
        }
    }

    /**
     * The core path for every method except registerUser. It returns an APIResponse in every case:
     * parsed data on 200 or 201, an extracted error message for other codes, and a categorized
     * message for exceptions.
     */
    private suspend fun request(
        endpoint: String,
        method: String,
        body: String?,
        responseType: String
    ): APIResponse<*> = withContext(Dispatchers.IO) {
        try {
            if (BASE_URL.isEmpty()) {
                Log.e(TAG, "\u274c BASE_URL is empty")
                return@withContext APIResponse(false, null, "API Base URL not configured")
            }
            val apiKey = X_API_KEY
            if (apiKey.isNullOrEmpty()) {
                Log.e(TAG, "\u274c X_API_KEY is missing")
                return@withContext APIResponse(false, null, "X-API-KEY not configured")
            }
            // This is plain concatenation and every endpoint begins with a slash, so BASE_URL is
            // expected to have no trailing slash.
            val url = BASE_URL + endpoint
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Accept-Language", "en-US,en;q=0.9")
            connection.setRequestProperty("Accept-Encoding", "gzip")
            connection.setRequestProperty("Cache-Control", "no-cache")
            connection.setRequestProperty("Connection", "keep-alive")
            connection.setRequestProperty("Pragma", "no-cache")
            connection.setRequestProperty("User-Agent", "PSCI%20Connect/1 CFNetwork/1568.100.1 Darwin/24.5.0")
            connection.setRequestProperty("X-API-KEY", apiKey)
            connection.connectTimeout = 30000
            connection.readTimeout = 60000

            // Only POST and PUT send a body
            if (body != null && (method == "POST" || method == "PUT")) {
                // doOutput must be set before outputStream is requested, because HttpURLConnection
                // will not open the stream for output otherwise.
                connection.doOutput = true
                connection.outputStream.use { outputStream ->
                    OutputStreamWriter(outputStream).use { writer ->
                        writer.write(body)
                        writer.flush()
                    }
                }
            }

            val responseCode = connection.responseCode
            val stream = if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
                connection.errorStream ?: connection.inputStream
            } else {
                connection.inputStream
            }
            // The platform leaves a body compressed when the request sets Accept-Encoding itself.
            val responseBody = stream?.use {
                // Only a Content-Encoding of exactly gzip is inflated; for example, a gzip body is
                // unpacked before readText, while any other value is read as is.
                BufferedReader(InputStreamReader(if (connection.contentEncoding == "gzip") GZIPInputStream(it) else it)).use { reader -> reader.readText() }
            } ?: ""

            if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_CREATED) {
                Log.e(TAG, "\u274c HTTP $responseCode Error Response: $responseBody")
                // Prefers the JSON error field, then message, then the raw body; for example,
                // {"error":"Not found"} yields Not found. toString on a JSON string keeps its
                // quotes, which the replace strips, along with any quotes inside the text.
                var errorMessage = responseBody
                try {
                    if (errorMessage.isNotEmpty()) {
                        val element = json.decodeFromString(JsonElement.serializer(), errorMessage)
                        if (element is JsonObject) {
                            errorMessage = element["error"]?.toString()?.replace("\"", "")
                                ?: element["message"]?.toString()?.replace("\"", "")
                                ?: errorMessage
                        }
                    } else {
                        errorMessage = "HTTP $responseCode"
                    }
                } catch (e: Exception) {
                    if (errorMessage.isEmpty()) {
                        errorMessage = "HTTP $responseCode"
                    }
                }
                // data is always null on this failure path, whatever the status code.
                val response = APIResponse<JsonElement>(false, null, errorMessage, null)
                Log.e(TAG, "\u274c Final error response: $response")
                return@withContext response
            }

            // Only reached for 200 or 201; decode errors become a failure response inside
            // parseResponse rather than an exception here.
            parseResponse(this@APIService, responseBody, responseType)
        } catch (e: Exception) {
            // Maps common network exceptions to user-facing text while logging the details; any
            // other exception keeps its own message.
            val errorMessage: String = when (e) {
                is SocketTimeoutException -> {
                    Log.e(TAG, "\u23f0 Request timed out after 60 seconds for $endpoint")
                    "Request timed out. Please check your internet connection and try again."
                }
                is ConnectException -> {
                    Log.e(TAG, "\ud83d\udd0c Connection failed to $BASE_URL")
                    "Unable to connect to server. Please check your internet connection."
                }
                is UnknownHostException -> {
                    Log.e(TAG, "\ud83c\udf10 Host not found: $BASE_URL")
                    "Server not found. Please check your internet connection."
                }
                is SSLException -> {
                    Log.e(TAG, "\ud83d\udd12 SSL error for $BASE_URL")
                    "SSL connection error. Please check your network settings."
                }
                else -> {
                    Log.e(TAG, "\ud83d\udeab Unknown error (${e.javaClass.simpleName}) for $endpoint: ${e.message}")
                    e.message ?: "Unknown error occurred"
                }
            }
            // The exception and the full URL go only to the log; the caller sees just
            // errorMessage.
            Log.e(TAG, "\ud83d\udca5 Request failed for $endpoint: $errorMessage", e)
            Log.e(TAG, "\ud83d\udca5 Full URL was: $BASE_URL$endpoint")
            APIResponse(false, null, errorMessage, null)
        }
    }
}
