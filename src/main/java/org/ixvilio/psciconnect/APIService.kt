package org.ixvilio.psciconnect

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.ixvilio.psciconnect.signup.UserRegistrationData
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.SSLException

class APIService {
    companion object {
        private const val TAG = "APIService"
        private val BASE_URL: String = BuildConfig.BASE_URL
        private val X_API_KEY: String? = BuildConfig.X_API_KEY
    }

    /**
     * ignoreUnknownKeys lets extra server fields pass without failing the decode.
     * coerceInputValues turns a null for a non-null field that has a default, or an unknown enum
     * value, into the default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * Every wrapper passes "data", so callers get the payload under "data" when the body is an
     * object that has that key.
     */
    suspend fun fetchSpeakers(): APIResponse<JsonElement> =
        request("/api/speakers", "GET", null, "data")

    suspend fun updateUserProfile(profile: JsonObject): APIResponse<JsonElement> =
        request("/api/users/profile", "PUT", profile.toString(), "data")

    suspend fun fetchNotifications(): APIResponse<JsonElement> =
        request("/api/notifications", "GET", null, "data")

    /**
     * The id goes into the path as given, with no URL encoding.
     */
    suspend fun markNotificationAsRead(notificationId: String): APIResponse<JsonElement> =
        request("/api/notifications/$notificationId/read", "PUT", null, "data")

    suspend fun markAllNotificationsAsRead(): APIResponse<JsonElement> =
        request("/api/notifications/read-all", "PUT", null, "data")

    suspend fun deleteUserAccount(userId: String): APIResponse<JsonElement> =
        request("/api/users/$userId", "DELETE", null, "data")

    /**
     * Sends {"whatsappNumber": "<number>"} as the POST body.
     */
    suspend fun checkWhatsAppExists(whatsappNumber: String): APIResponse<JsonElement> {
        val body = buildJsonObject { put("whatsappNumber", whatsappNumber) }.toString()
        return request("/api/users/whatsapp-exists", "POST", body, "data")
    }

    suspend fun getUserProfile(userId: String): APIResponse<JsonElement> =
        request("/api/users/$userId", "GET", null, "data")

    /**
     * Never throws. Config, HTTP, parse and network failures all come back as a response with
     * false and a message.
     */
    suspend fun registerUser(data: UserRegistrationData): UserRegistrationResponse = withContext(Dispatchers.IO) {
        try {
            val jsonBody = json.encodeToString(UserRegistrationData.serializer(), data)
            // The config checks run before a connection is opened, so a missing value never
            // reaches the network.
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
            connection.connectTimeout = 30000
            connection.readTimeout = 60000
            connection.doOutput = true

            connection.outputStream.use { outputStream ->
                OutputStreamWriter(outputStream).use { writer ->
                    writer.write(jsonBody)
                    writer.flush()
                }
            }

            // Reading responseCode sends the request and waits for the status line, so the read
            // timeout applies here.
            val responseCode = connection.responseCode
            // Failed requests carry their body on the error stream
            val stream = if (responseCode != 200 && responseCode != 201) {
                // errorStream is null when the server sent no error body. Calling inputStream for
                // an error status throws, and the outer catch turns that into a failure.
                connection.errorStream ?: connection.inputStream
            } else {
                connection.inputStream
            }
            val responseBody = stream?.use {
                BufferedReader(InputStreamReader(it)).use { reader -> reader.readText() }
            } ?: ""

            // Only 200 and 201 count as success. Any other code, including 204, is reported as
            // failure.
            if (responseCode != 200 && responseCode != 201) {
                Log.e(TAG, "\u274c Registration failed with HTTP $responseCode: $responseBody")
                return@withContext UserRegistrationResponse(false, "Registration failed: HTTP $responseCode", null)
            }

            // A success status with a body that doesn't decode is still reported as failure.
            try {
                json.decodeFromString(UserRegistrationResponse.serializer(), responseBody)
            } catch (e: Exception) {
                Log.e(TAG, "\u274c Failed to parse registration response", e)
                UserRegistrationResponse(false, "Failed to parse server response", null)
            }
        } catch (e: Exception) {
            Log.e(TAG, "\ud83d\udca5 Registration exception", e)
            UserRegistrationResponse(false, e.message ?: "Registration failed due to network error", null)
        }
    }

    /**
     * Never throws. Missing config, non-200/201 statuses, bad JSON and network errors all return
     * APIResponse with false.
     */
    private suspend fun request(
        endpoint: String,
        method: String,
        body: String?,
        dataKey: String
    ): APIResponse<JsonElement> = withContext(Dispatchers.IO) {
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
            val url = BASE_URL + endpoint
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Accept-Language", "en-US,en;q=0.9")
            connection.setRequestProperty("Accept-Encoding", "gzip, deflate, br")
            connection.setRequestProperty("Cache-Control", "no-cache")
            connection.setRequestProperty("Connection", "keep-alive")
            connection.setRequestProperty("Pragma", "no-cache")
            connection.setRequestProperty("User-Agent", "PSCI%20Connect/1 CFNetwork/1568.100.1 Darwin/24.5.0")
            connection.setRequestProperty("X-API-KEY", apiKey)
            connection.connectTimeout = 30000
            connection.readTimeout = 60000

            // Only POST and PUT send a body
            if (body != null && (method == "POST" || method == "PUT")) {
                connection.doOutput = true
                connection.outputStream.use { outputStream ->
                    OutputStreamWriter(outputStream).use { writer ->
                        writer.write(body)
                        writer.flush()
                    }
                }
            }

            val responseCode = connection.responseCode
            val stream = if (responseCode != 200 && responseCode != 201) {
                connection.errorStream ?: connection.inputStream
            } else {
                connection.inputStream
            }
            val responseBody = stream?.use {
                BufferedReader(InputStreamReader(it)).use { reader -> reader.readText() }
            } ?: ""

            if (responseCode != 200 && responseCode != 201) {
                Log.e(TAG, "\u274c HTTP $responseCode Error Response: $responseBody")
                // Falls back to the raw body when it isn't JSON, because decoding throws and the
                // catch keeps the text.
                var errorMessage = responseBody
                try {
                    if (errorMessage.isNotEmpty()) {
                        val element = json.decodeFromString(JsonElement.serializer(), errorMessage)
                        if (element is JsonObject) {
                            // toString on a JSON string keeps its quotes, so they are stripped.
                            // For example {"error":"Bad input"} gives Bad input. Quotes inside the
                            // message, or inside a nested object's JSON text, are removed too.
                            errorMessage = element["error"]?.toString()?.replace("\"", "")
                                ?: element["message"]?.toString()?.replace("\"", "")
                                ?: errorMessage
                        }
                    } else {
                        // An empty body becomes "HTTP 404", "HTTP 500" and so on.
                        errorMessage = "HTTP $responseCode"
                    }
                } catch (e: Exception) {
                    if (errorMessage.isEmpty()) {
                        errorMessage = "HTTP $responseCode"
                    }
                }
                val response = APIResponse<JsonElement>(false, null, errorMessage, null)
                Log.e(TAG, "\u274c Final error response: $response")
                return@withContext response
            }

            parseResponse(responseBody, dataKey)
        } catch (e: Exception) {
            // Maps known network exceptions to user-facing text. Any other exception passes its
            // own message through.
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
            Log.e(TAG, "\ud83d\udca5 Request failed for $endpoint: $errorMessage", e)
            Log.e(TAG, "\ud83d\udca5 Full URL was: $BASE_URL$endpoint")
            APIResponse(false, null, errorMessage, null)
        }
    }

    // Takes the value under dataKey from a JSON object body, or the whole body otherwise
    private fun parseResponse(responseBody: String, dataKey: String): APIResponse<JsonElement> {
        // Throws on an empty or non-JSON body, and the catch in request turns that into a failure.
        // So a 200 with invalid JSON is never reported as success.
        val root = json.decodeFromString(JsonElement.serializer(), responseBody)
        // {"data":[1,2]} gives [1,2]. {"id":"x"} with no data key gives the whole object. An array
        // or primitive root is returned as is.
        val data = if (root is JsonObject) root[dataKey] ?: root else root
        return APIResponse(true, data, null, null)
    }
}
