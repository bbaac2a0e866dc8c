package app.state

import java.util.Date
import org.ixvilio.psciconnect.Announcement
import org.ixvilio.psciconnect.Coordinates
import org.ixvilio.psciconnect.Session

/**
 * Everything the home screen shows. The dates are null until the conference config parses, and
 * venueCoordinates is null without a venue location.
 */
data class HomeUiState(
    val isLoading: Boolean,
    val announcements: List<Announcement>,
    val upcomingSessions: List<Session>,
    val nextSessions: List<Session>,
    val venueCoordinates: Coordinates?,
    val eventStartDate: Date?,
    val eventEndDate: Date?,
    val workshopAnalysisUrl: String?,
    val workshopFeedbackUrl: String?,
    val errorMessage: String? = null
)
