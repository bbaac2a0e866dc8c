/*
 * Fetches content models from the Builder.io REST API over HTTP and turns the JSON into app data
 * lists. The path runs from fetch to buildQuery for the query string, then fetchRawData for the
 * body on the IO dispatcher, then parseResponse to pick a decoder by class name. Network, HTTP and
 * decoding failures become an empty list or null instead of an exception, so callers see "no data"
 * rather than errors. The convenience methods add filtering on top: announcements by expiry date,
 * and sessions and exhibitors by their hidden flag, both taken from one schedules model. A lazily
 * created shared instance is handed out through double-checked locking.
 */
package org.ixvilio.psciconnect

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.Volatile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class BuilderService {
    
    /**
     * Built on first use and reused by every parseResponse call, so the configuration is applied
     * once per instance.
     */
    private val json by lazy { Json(builderAction = BuilderJsonConfig) }
    
    internal fun buildQuery(
        additionalParams: Map<String, String> = emptyMap(),
        limit: Int
    ): String {
        // With no key this returns an empty string, and fetch still sends the request with a bare
        // "?" and no parameters.
        val apiKey = Config.builderAPIKey
        if (apiKey.isNullOrEmpty()) {
            Log.w("BuilderService", "Builder.io API key is missing. Please add BUILDER_API_KEY to local.properties")
            return ""
        }
        
        // mutableMapOf keeps insertion order, so with limit 10 and no extras the result reads
        // apiKey=…&format=json&limit=10&cachebust=true.
        val params = mutableMapOf(
            "apiKey" to apiKey,
            "format" to "json",
            "limit" to limit.toString(),
            "cachebust" to "true"
        )
        // Caller entries overwrite the defaults of the same key, keeping their original position;
        // for example a "limit" entry of "5" replaces the limit argument. Only values are
        // URL-encoded, not keys.
        params.putAll(additionalParams)
        
        return params.entries.joinToString("&") { (key, value) ->
            "$key=${java.net.URLEncoder.encode(value, "UTF-8")}"
        }
    }
    
    /**
     * Blocking call that must not run on the main thread; fetch wraps it in Dispatchers.IO. Every
     * failure path returns a JSON body with an empty results array, so parsing yields an empty
     * list instead of throwing.
     */
    internal fun fetchRawData(url: URL): String {
        // Make the actual HTTP call to Builder.io API
        val connection = url.openConnection() as HttpURLConnection
        
        return try {
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // The connect and read limits are separate, so a slow response can take up to about
            // twenty seconds in total.
            connection.connectTimeout = 10000 // 10 seconds
            connection.readTimeout = 10000    // 10 seconds
            
            // Reading responseCode is what actually sends the request and waits for the status
            // line.
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Read the response
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                // use closes the reader, and with it the input stream, before the finally block
                // disconnects.
                reader.use { it.readText() }
            } else {
                Log.e("BuilderService", "HTTP error: $responseCode")
                "{\"results\":[]}"
            }
        } catch (e: Exception) {
            Log.e("BuilderService", "Network error making request to: $url", e)
            "{\"results\":[]}"
        } finally {
            // Runs after success, HTTP error and exception alike, so the connection is always
            // released.
            connection.disconnect()
        }
    }
    
    /**
     * The model name is put into the path without encoding. A malformed URL string throws from the
     * URL constructor, outside fetchRawData's catch, so it reaches the caller; the convenience
     * methods below catch it.
     */
    suspend fun <T> fetch(
        model: String,
        responseClass: Class<T>,
        additionalParams: Map<String, String> = emptyMap(),
        limit: Int = 1
    ): List<T> = withContext(Dispatchers.IO) {
        val queryString = buildQuery(additionalParams, limit)
        val urlString = "${Config.builderAPIURL}$model?$queryString"
        
        val url = URL(urlString)
        val rawData = fetchRawData(url)
        parseResponse(rawData, responseClass)
    }
    
    /**
     * Asks for a single result and returns it, or null when the list is empty for any reason,
     * including network or parse failure.
     */
    suspend fun <T> fetchSingle(
        model: String,
        responseClass: Class<T>,
        additionalParams: Map<String, String> = emptyMap()
    ): T? {
        val results = fetch(model, responseClass, additionalParams, 1)
        return results.firstOrNull()
    }
    
     /**
      * Chooses a decoder by the simple class name, so a new model type needs its own branch here
      * or it falls to the warning and an empty list. The as? cast only checks that results is a
      * List; the element type is erased, so a wrong class pairing would only fail later when
      * elements are used. Three types decode through dedicated response wrappers instead of the
      * generic BuilderResponse.
      */
     @Suppress("UNCHECKED_CAST")
     internal fun <T> parseResponse(rawData: String, responseClass: Class<T>): List<T> {
         return try {
             when (responseClass.simpleName) {
                 "BuilderContentPage" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderContentPage>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderConferenceConfig" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderConferenceConfig>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderAppTheme" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderAppTheme>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderCategory" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderCategory>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderSpeaker" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderSpeaker>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderAnnouncementResult" -> {
                     val response = json.decodeFromString<BuilderAnnouncementResponse>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderResource" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderResource>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderAmenity" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderAmenity>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderHotelContent" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderHotelContent>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderAboutContent" -> {
                     val response = json.decodeFromString<BuilderAboutResponse>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderTeamMember" -> {
                     val response = json.decodeFromString<BuilderResponse<BuilderTeamMember>>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 "BuilderScheduleResult" -> {
                     val response = json.decodeFromString<BuilderSchedulesResponse>(rawData)
                     response.results as? List<T> ?: emptyList()
                 }
                 else -> {
                     Log.w("BuilderService", "Unknown response type: ${responseClass.simpleName}")
                     emptyList()
                 }
             }
         } catch (e: Exception) {
             Log.e("BuilderService", "Error parsing response for ${responseClass.simpleName}", e)
             emptyList()
         }
     }
    
    // Convenience methods for specific data types
    suspend fun fetchAboutContent(): BuilderAboutContent? {
        return try {
            fetchSingle(model = "about", responseClass = BuilderAboutContent::class.java)
        } catch (e: Exception) {
            Log.e("BuilderService", "Error fetching about content", e)
            null
        }
    }
    
    suspend fun fetchHotelContent(): BuilderHotelContent? {
        return try {
            fetchSingle(model = "hotel", responseClass = BuilderHotelContent::class.java)
        } catch (e: Exception) {
            Log.e("BuilderService", "Error fetching hotel content", e)
            null
        }
    }
    
    /**
     * Requests up to 10 announcement results and flattens the items of each into one list. Items
     * with no expiry are kept, items whose expiry cannot be parsed are kept, and only items whose
     * expiry has passed are dropped.
     */
    suspend fun fetchAnnouncements(): List<Announcement> {
        return try {
            val announcementData = fetch(model = "announcements", responseClass = BuilderAnnouncementResult::class.java, limit = 10)
            
            // Filter out expired items
            val now = System.currentTimeMillis()
            
            // The announcement items of all results are flattened into one list.
            announcementData.flatMap { result ->
                    val data = result.data
                    val items = ArrayList<Announcement>()
                    
                    // Destructuring takes the first component of each item, which is the value
                    // converted below.
                    data.items?.forEach { (announcement) ->
                        try {
                            // Convert BuilderAnnouncementItem to Announcement domain model
                            val domainAnnouncement = announcement.toAnnouncement()
                            
                            // Check if expired
                            if (domainAnnouncement.expiresAt.isNullOrEmpty()) {
                                items.add(domainAnnouncement)
                            } else {
                                try {
                                    // Parse the expires date - handle the GMT timezone format
                                    val cleanExpiresAt = domainAnnouncement.expiresAt.substringBefore(" (").trim()
                                    // Locale.ENGLISH lets English day and month names parse on
                                    // devices set to other languages. A new formatter is made for
                                    // each item.
                                    val inputFormat = SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH)
                                    val expiresDate = inputFormat.parse(cleanExpiresAt)
                                    
                                    // Compare using milliseconds instead of converting to local date
                                    if (expiresDate == null || expiresDate.time > now) {
                                        items.add(domainAnnouncement)
                                    }
                                } catch (e: Exception) {
                                    items.add(domainAnnouncement)
                                }
                            }
                        }
                        catch (e: Exception) {
                            // Skip items that fail to convert
                        }
                    }
                    
                    items
                }
        } catch (e: Exception) {
            Log.e("BuilderService", "Error fetching announcements", e)
            emptyList()
        }
    }
    
    /**
     * Goes through fetchSchedulesData, so each call makes its own network request, separate from
     * fetchExhibitors.
     */
    suspend fun fetchSessions(): List<Session> {
        return try {
            val scheduleData = fetchSchedulesData()
            if (scheduleData == null) {
                Log.w("BuilderService", "No schedules data received")
                return emptyList()
            }
            if (scheduleData.sessions.isNullOrEmpty()) {
                Log.w("BuilderService", "No sessions found in schedules data")
                return emptyList()
            }
            // Convert BuilderSessionItem to Session, filtering out hidden items
            scheduleData.sessions
                ?.filter { it.item.isHidden != true }
                ?.mapNotNull { sessionItem ->
                    try {
                        // Convert BuilderSessionItem to Session domain model
                        sessionItem.item.toSession()
                    } catch (e: Exception) {
                        Log.w("BuilderService", "Error converting session: ${sessionItem.item.title}", e)
                        null
                    }
                } ?: emptyList()
        } catch (e: Exception) {
            Log.e("BuilderService", "Error fetching sessions", e)
            emptyList()
        }
    }
    
    /**
     * Requests up to 10 schedule results and takes the first whose categorySelect is exactly
     * "Sessions" and the first that is exactly "Exhibitors". Returns null only when no results
     * arrive, which also covers a missing key, HTTP errors and parse failures, since those all
     * produce an empty list.
     */
    suspend fun fetchSchedulesData(): BuilderScheduleData? {
        return try {
            val scheduleResults = fetch(model = "schedules", responseClass = BuilderScheduleResult::class.java, limit = 10)
            
            if (scheduleResults.isEmpty()) {
                Log.e("BuilderService", "No schedule items received from Builder.io - this could indicate:")
                Log.e("BuilderService", "1. API key is invalid")
                Log.e("BuilderService", "2. Model name 'schedules' doesn't exist in Builder.io")
                Log.e("BuilderService", "3. Network connectivity issues")
                Log.e("BuilderService", "4. Builder.io service is down")
                return null
            }
            
            // Find sessions and exhibitors data
            val sessionsResult = scheduleResults.find { it.categorySelect == "Sessions" }
            val exhibitorsResult = scheduleResults.find { it.categorySelect == "Exhibitors" }
            
            // Extract sessions and exhibitors
            val sessions = sessionsResult?.data?.sessions ?: emptyList()
            val exhibitors = exhibitorsResult?.data?.exhibitors ?: emptyList()
            
            BuilderScheduleData(
                sessions = sessions,
                exhibitors = exhibitors
            )
        } catch (e: Exception) {
            Log.e("BuilderService", "Error fetching schedules data", e)
            Log.e("BuilderService", "Exception details: ${e.message}")
            Log.e("BuilderService", "Exception cause: ${e.cause}")
            null
        }
    }
    
    /**
     * Mirrors fetchSessions with the exhibitor half of the same schedules data, and triggers its
     * own fetch.
     */
    suspend fun fetchExhibitors(): List<Exhibitor> {
        return try {
            val scheduleData = fetchSchedulesData()
            if (scheduleData == null) {
                Log.w("BuilderService", "No schedules data received for exhibitors")
                return emptyList()
            }
            
            if (scheduleData.exhibitors.isNullOrEmpty()) {
                Log.w("BuilderService", "No exhibitors found in schedules data")
                return emptyList()
            }
            
            // Convert BuilderExhibitorItem to Exhibitor, filtering out hidden items
            scheduleData.exhibitors
                ?.filter { it.item.isHidden != true }
                ?.mapNotNull { exhibitorItem ->
                    try {
                        // Convert BuilderExhibitorItem to Exhibitor domain model
                        exhibitorItem.item.toExhibitor()
                    } catch (e: Exception) {
                        Log.w("BuilderService", "Error converting exhibitor: ${exhibitorItem.item.company}", e)
                        null
                    }
                } ?: emptyList()
        } catch (e: Exception) {
            Log.e("BuilderService", "Error fetching exhibitors", e)
            emptyList()
        }
    }
    
    // Singleton instance
    companion object {
        /**
         * Volatile makes the write visible to other threads, so the read outside the lock sees a
         * fully built instance. The second check inside synchronized ensures only one instance is
         * created when several threads race. The constructor stays public, so other instances can
         * still be made directly.
         */
        @Volatile
        private var instance: BuilderService? = null
        
        val shared: BuilderService
            get() = instance ?: synchronized(this) {
                instance ?: BuilderService().also { instance = it }
            }
    }
}
