/*
 * Fetches records of type T from an endpoint on the IO dispatcher, off the main thread. It builds
 * the query, appends it to the configured base URL and hands the raw data to parseResponse. Any
 * failure yields an empty list.
 */
package org.ixvilio.psciconnect

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun <T> BuilderService.fetch(endpoint: String, responseType: Class<T>, query: Map<String, String>, limit: Int): List<T> = withContext(Dispatchers.IO) {
    try {
        // If API key is missing, return empty list
        val queryString = buildQuery(query, limit)
        if (queryString.isEmpty()) {
            android.util.Log.w("BuilderService", "API key is missing, returning empty list")
            return@withContext emptyList<T>()
        }
        
        val baseUrl = org.ixvilio.psciconnect.Config.builderAPIURL
        if (baseUrl.isNullOrEmpty()) {
            android.util.Log.w("BuilderService", "Builder.io API URL is missing. Please add BUILDER_API_URL to local.properties")
            return@withContext emptyList<T>()
        }
        
        val urlString = baseUrl + "/$endpoint?$queryString"

        parseResponse(fetchRawData(URL(urlString)), responseType)
    } catch (e: Exception) {
        android.util.Log.e("BuilderService", "Error fetching $endpoint from Builder.io", e)
        emptyList<T>()
    }
}
