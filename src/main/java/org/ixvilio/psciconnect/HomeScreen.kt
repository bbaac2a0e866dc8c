/*
 * Builds the home tab from two sources. HomeViewModel's uiState supplies the event dates,
 * announcements, sessions, venue and workshop links. Locally remembered state holds the feedback
 * list and the new-feedback dialog. Both loads start in LaunchedEffect(Unit) on entry. The status
 * card appears only when both event dates are known, and a one-second ticker counts down to the
 * start in remainingTime. Sections are stacked in a fixed order in one scrolling column, and the
 * dialog sits outside that column, shown while showFeedback is true.
 */
package org.ixvilio.psciconnect

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

/**
 * The home tab: the event status card with its dates and shortcuts, the announcements preview,
 * the next sessions, the venue, "Discover Itinerary", the workshop links and the user's feedback.
 */
@Composable
internal fun HomeScreen(navController: NavController) {
    // viewModel() ties HomeViewModel to the current ViewModelStoreOwner, so its uiState outlives
    // recomposition, unlike the remembered feedback state below.
    val viewModel: HomeViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsState()
    // Keyed on Unit, the load starts once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { HomeViewModelLoader(viewModel).start() }

    val showFeedback = remember { mutableStateOf(false) }
    val feedbackItems = remember { mutableStateOf(emptyList<FeedbackItem>()) }
    // feedbackLoading starts true, so the spinner shows instead of the empty state until the load
    // effect changes it.
    val feedbackLoading = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) { HomeFeedbackLoadEffect(feedbackItems, feedbackLoading)() }

    val state = uiState.value
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        val startDate = state.eventStartDate
        val endDate = state.eventEndDate
        // If either date is missing, the whole status card is dropped, countdown included.
        if (startDate != null && endDate != null) {
            // The countdown ticks once a second; when it runs out, the next recomposition finds
            // the start passed and shows the live card.
            val remainingTime = remember(startDate) { mutableLongStateOf(startDate.time - System.currentTimeMillis()) }
            // isEnded and isLive are read from the clock on each recomposition, and the ticking
            // remainingTime is what drives those recompositions. The end is exclusive and the
            // start inclusive: at now == endDate.time the event still counts as live, and at now
            // == startDate.time it is already live.
            val now = System.currentTimeMillis()
            val isEnded = now > endDate.time
            val isLive = !isEnded && now >= startDate.time
            val enabled = remainingTime.longValue > 0
            // The ticker is keyed on startDate, so enabled is captured once when it starts. Later
            // changes to enabled do not restart it. A new start date does restart it, together
            // with a reset remainingTime from remember(startDate).
            LaunchedEffect(startDate) { with(CountdownTicker(enabled, remainingTime)) { tick() } }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                // Days are whole days by integer division: 90,061,000 ms / 86,400,000 gives 1, and
                // the card shows the rest as hours, minutes and seconds.
                HomeCardContent(
                    isEnded, navController, isLive, (remainingTime.longValue / DateUtils.DAY_IN_MILLIS).toInt(), enabled,
                    remainingTime.longValue, startDate, endDate, uiState
                )(this)
            }
        }
        // The spinner and the error text are drawn in addition to the sections below, not instead
        // of them.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally), color = Color(0xFFFF9500))
        }
        state.errorMessage?.let { Text(text = it, color = Color.Red, fontSize = 14.sp) }

        AnnouncementsSectionContent(state.announcements, navController)()
        NextUpcomingSessionsSectionContent(state.nextSessions, navController)()
        LocationSectionContent(state.venueCoordinates)()
        DiscoverItineraryButtonSlot(navController)()
        WorkshopSection(state.workshopAnalysisUrl, state.workshopFeedbackUrl)

        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "Your Feedback", color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                TextButton(onClick = OpenFeedbackLambda(showFeedback)) {
                    Text(text = "New Feedback", color = Color(0xFF007AFF), fontSize = 14.sp)
                }
            }
            when {
                // Loading is checked first, so an empty list still shows the spinner while
                // loading.
                feedbackLoading.value -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color(0xFFFF9500)
                )
                feedbackItems.value.isEmpty() -> EmptyFeedbackStateLambda(Modifier.fillMaxWidth(), 0)()
                // The list is capped in height, since it sits inside this scrolling column.
                else -> LazyColumn(modifier = Modifier.heightIn(max = 400.dp), content = FeedbackListLambda(feedbackItems))
            }
        }
    }

    if (showFeedback.value) {
        Dialog(
            onDismissRequest = HomeFeedbackDismissLambda(showFeedback),
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // Remembered inside the dialog, so each opening starts with an empty form.
            val subject = remember { mutableStateOf("") }
            val message = remember { mutableStateOf("") }
            val isSubmitting = remember { mutableStateOf(false) }
            // Both fields must contain a non-space character and stay within their limits. For
            // example, a 201-character subject or a message of only spaces leaves canSubmit false.
            val canSubmit = subject.value.isNotBlank() && message.value.isNotBlank() &&
                subject.value.length <= 200 && message.value.length <= 2000
            NewFeedbackFormBody(
                HomeFeedbackDismissLambda(showFeedback), subject, message, canSubmit,
                FeedbackSubmitLambda(showFeedback), isSubmitting
            )
        }
    }
}
