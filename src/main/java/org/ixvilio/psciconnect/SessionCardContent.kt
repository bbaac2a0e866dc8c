/*
 * Renders one session in a card column: a bold title, a formatted start time, then optional
 * speaker, location and track lines, all spaced 8dp apart. The start time string is parsed from
 * one of two text formats and reformatted for display. Any value that cannot be parsed is shown as
 * "Time TBA".
 */
package org.ixvilio.psciconnect

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class SessionCardContent(
    private val session: Session
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = session.title,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // Format the startTime for display
            val formattedTime = try {
                val startTimeStr = session.startTime
                val date = when {
                    // The GMT check must come first. Such strings also contain the letter T, so
                    // without this order they would reach the ISO branch and fail to parse.
                    startTimeStr.contains("GMT") -> {
                        // Parse GMT format, dropping any trailing " (...)" part
                        val dateFormat = SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH)
                        // Example: "Mon Jan 15 2024 09:00:00 GMT+0000 (Coordinated Universal
                        // Time)" becomes "Mon Jan 15 2024 09:00:00 GMT+0000", and the pattern's Z
                        // then reads the +0000 offset.
                        val dateOnlyStr = startTimeStr.substringBefore(" (").trim()
                        dateFormat.parse(dateOnlyStr)
                    }
                    startTimeStr.contains("T") -> {
                        // Parse ISO format like "2024-01-15T09:00:00Z"
                        val sdfWithZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                        sdfWithZone.timeZone = TimeZone.getTimeZone("UTC")
                        // The literal 'Z' means only UTC strings with whole seconds parse. A value
                        // such as "2024-01-15T09:00:00.000Z" throws here and is caught below, so
                        // it shows as "Time TBA".
                        sdfWithZone.parse(startTimeStr)
                    }
                    else -> null // Can't parse
                }
                date?.let {
                    // The output uses the device locale and time zone, so "2024-01-15T09:00:00Z"
                    // on a device set to UTC reads "Jan 15, 9:00 AM".
                    val sdf = SimpleDateFormat("MMM d, h:mm a", Locale.getDefault())
                    sdf.format(it)
                } ?: "Time TBA"
            } catch (e: Exception) {
                // Parse errors are logged as a warning, and the card still renders with the time
                // placeholder.
                Log.w("HomeScreen", "Failed to format session time: ${session.startTime}", e)
                "Time TBA"
            }

            Text(
                text = formattedTime,
                color = Color(0xFFFF9500),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )

            // Show speaker if available
            val speakerName = session.speakers?.firstOrNull()?.name ?: session.speaker
            // Only the first speaker is shown, else the single speaker field; with neither there
            // is no line.
            speakerName?.let {
                Text(
                    text = "Speaker: $it",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }

            // Show location if available
            session.location?.let {
                // The location line, like the track line below it, appears only when its field is
                // non-null.
                Text(
                    text = "\uD83D\uDCCD $it",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }

            // Show track if available
            session.track?.let {
                Text(
                    text = "Track: $it",
                    color = Color(0xFFFF9500),
                    fontSize = 12.sp
                )
            }
        }
    }
}
