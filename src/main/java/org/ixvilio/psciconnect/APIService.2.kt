package org.ixvilio.psciconnect

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.ixvilio.psciconnect.signup.UserRegistrationData

class APIService {
    /**
     * Fields the server adds beyond the model are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private suspend fun request(path: String, type: String, method: String = "GET"): APIResponse<*> {
        // Runs the network call on the IO dispatcher so callers can suspend from the main thread.
        return withContext(Dispatchers.IO) {
            performRequest(path, method, null, json, type)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSpeakers(): List<Speaker> {
        val response = request("/api/schedule/speakers", "speakers")
        // Relies on the "speakers" key decoding to List<Speaker>. A null data field gives an empty
        // list, so a failed call looks the same as having no speakers.
        return (response.data as List<Speaker>?) ?: emptyList()
    }

    suspend fun registerUser(data: UserRegistrationData) = withContext(Dispatchers.IO) {
        performRegistration(json,data)
    }

    suspend fun checkWhatsAppExists(phoneNumber: String): WhatsAppCheckResponse? {
        return try {
            // The number goes into a path segment, so it is encoded first. For example,
            // "+15551234567" becomes "%2B15551234567", which keeps the plus sign from being read
            // as a space.
            val encodedPhone = java.net.URLEncoder.encode(phoneNumber, "UTF-8")
            val path = "/api/users/check-whatsapp/$encodedPhone"
            val response = request(path,"checkwhatsapp")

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
    suspend fun updateUserProfile(update: UserProfileUpdate): Boolean? {
        val body = json.encodeToString(UserProfileUpdate.serializer(), update)

        val response = withContext(Dispatchers.IO) {
            performRequest(
                path = "/api/users/profile",
                method = "PUT",
                body =body,
                json = this@APIService.json,
                responseType = "userprofile"
            )
        }

        // Returns only the success flag. Any decoded body is discarded.
        return response.success
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchNotifications(): List<NotificationItem> {
        val response = request("/api/users/notifications","notifications")
        // A null data field maps to an empty list, just as in fetchSpeakers.
        return (response.data as List<NotificationItem>?) ?: emptyList()
    }
    
    suspend fun markNotificationAsRead(notificationId: String): Boolean? {

        // The "boolean" key decodes data as a Boolean, but only the success flag is returned.
        val response = request("/api/users/notifications/$notificationId/read", "boolean","PUT")
        return response.success
    }
    suspend fun markAllNotificationsAsRead(): Boolean? {
        val response = request("/api/users/notifications/mark-all-read" ,"boolean","PUT")
        return response.success
    }

    suspend fun deleteUserAccount(userId: String): Boolean? {
        val response = request("/api/users/$userId", "deleteaccount", "DELETE")
        android.util.Log.d("APIService", "DeleteAccount response=${response} success=${response.success} error=${response.error}")
        return response.success
    }


    companion object {
        @Volatile private var instance: APIService? = null

        private val baseUrl = Config.apiBaseURL
        private val apiKey = Config.xAPIKey

        private fun parseResponse(
            service: APIService,
            responseBody: String,
            responseType: String
        ): APIResponse<*> {
            val json = service.json
            return try {
                // The responseType key picks the deserializer, and each caller's cast of data
                // assumes its key is listed here. An unknown key yields a failed response instead
                // of throwing.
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
                    else -> APIResponse(success = false, data = null, error = "Unsupported response type")
                }
            } catch (e: Exception) {
                // Malformed bodies become a failed response carrying the parser message, so
                // parsing never throws to callers.
                APIResponse(success = false, data = null, error = "Failed to parse response: ${e.message}")
            }
        }
    }
}
