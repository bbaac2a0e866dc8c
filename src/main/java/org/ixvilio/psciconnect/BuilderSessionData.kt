/*
 * Turns one deserialized schedule entry, whose fields may all be absent, into a Session through
 * toSession. Blank title, day, topics and category fall back to defaults, speakers are unwrapped
 * from their item wrappers, and null flags become false.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable

@Serializable
data class BuilderSessionData(
    val title: String? = null,
    val startTime: String? = null,
    val expoDay: String? = null,
    val topics: String? = null,
    val location: String? = null,
    val hasNoDetails: Boolean? = null,
    val category: String? = null,
    val speakers: List<BuilderSpeakerItem>? = null,
    val isHidden: Boolean? = null,
    val time: String? = null
) {
    fun toSession(): Session {
        // An empty string counts as missing here, so a title of "" becomes "Untitled Session" just
        // as null does.
        val finalTitle = title?.takeIf { it.isNotEmpty() } ?: "Untitled Session"
        val finalTopics = topics?.takeIf { it.isNotEmpty() } ?: ""
        val finalCategory = category?.takeIf { it.isNotEmpty() } ?: ""
        val finalExpoDay = expoDay?.takeIf { it.isNotEmpty() } ?: "Day 1"
        // Unlike the fields above, an empty startTime is kept as is; only null takes the default.
        val finalStartTime = startTime ?: "Wed Sep 24 2025 09:00:00 GMT+0530 (India Standard Time)" // Default
        
        // Speakers with empty names are dropped, so the first remaining one supplies speaker and
        // speakerTitle.
        val speakerList = speakers?.mapNotNull { it.item.toSpeaker().takeIf { speaker -> speaker.name.isNotEmpty() } } ?: emptyList()

        // The id is the hash of title, day and start time joined by underscores, so entries
        // sharing all three get equal ids.
        return Session(
            id = "${finalTitle}_${finalExpoDay}_$finalStartTime".hashCode().toString(),
            title = finalTitle,
            speaker = speakerList.firstOrNull()?.name,
            speakerTitle = speakerList.firstOrNull()?.title,
            speakers = speakerList,
            startTime = finalStartTime,
            endTime = finalStartTime, // Fallback
            location = location.orEmpty(),
            description = finalTopics,
            category = finalCategory,
            // The day is the schedule's track: its chips filter sessions by it.
            track = finalExpoDay,
            isHidden = isHidden ?: false,
            hasNoDetails = hasNoDetails ?: false,
            time = time?.trim()?.takeIf { it.isNotEmpty() }
        )
    }
}
