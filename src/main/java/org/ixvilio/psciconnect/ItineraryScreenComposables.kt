/*
 * Renders the itinerary screen: a gradient header with a two-way switch between sessions and
 * exhibitors, a row of filter chips built from the visible items' track or expo day, and a content
 * area that shows a loading, error, empty or list state, with detail dialogs drawn on top.
 * ItineraryScreen keeps all screen state in remembered MutableState holders and passes the holders
 * themselves to helper builders, so those helpers can read and write the same state the screen
 * reads through delegated vars. The options and filtered lists are recomputed from the loaded
 * lists, the selected type and the selected chip name, and an effect clears a chip name that no
 * longer matches any option. formatDate and formatTime accept two timestamp shapes and return
 * "TBA" for anything else.
 */
package org.ixvilio.psciconnect

import android.util.Log
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import app.state.DayOption
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Placeholder shown when there is nothing to list; any type other than SCHEDULES falls into the
 * exhibitor branch for both the icon and the heading, so a new enum value would read as "No
 * exhibitors found".
 */
@Composable
fun EmptyContentView(contentType: ScheduleContentType) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = if (contentType == ScheduleContentType.SCHEDULES) 
                    Icons.Filled.CalendarMonth else Icons.Filled.Business,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.size(64.dp)
            )
            
            Text(
                text = if (contentType == ScheduleContentType.SCHEDULES)
                    "No sessions scheduled" else "No exhibitors found",
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Medium
                ),
                color = MaterialTheme.colorScheme.onSurface
            )
            
            Text(
                text = "Check back later for updates",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Full-width dialog for one exhibitor; back press, a tap outside and the card's close control all
 * route to the same onDismiss, and usePlatformDefaultWidth = false lets the card set its own width
 * instead of the platform dialog width.
 */
@Composable
fun ExhibitorDetailModal(
    exhibitor: Exhibitor,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        ExhibitorDetailCardContent(
            exhibitor = exhibitor,
            onClose = onDismiss
        )()
    }
}

/**
 * Owns the whole screen state; the service defaults to a new BuilderService on each first
 * composition, while every state holder survives recomposition through remember.
 */
@Composable
fun ItineraryScreen(service: BuilderService = BuilderService()) {
    // Each value is kept both as its holder and as a delegated var; the holders go to helpers that
    // write them, such as ItineraryLoadContent, ScheduleTypeSelector and dayOptionItems.
    // selectedType and the detail flags are declared val here, so this function only changes them
    // through the holders it hands out.
    val sessionsState = remember { mutableStateOf<List<Session>>(emptyList()) }
    var sessions by sessionsState
    val exhibitorsState = remember { mutableStateOf<List<Exhibitor>>(emptyList()) }
    var exhibitors by exhibitorsState
    // Starts true so the first frame shows the loading view rather than the empty state before any
    // data has arrived.
    val isLoadingState = remember { mutableStateOf(true) }
    var isLoading by isLoadingState
    val errorMessageState = remember { mutableStateOf<String?>(null) }
    var errorMessage by errorMessageState
    val selectedTypeState = remember { mutableStateOf(ScheduleContentType.SCHEDULES) }
    val selectedType by selectedTypeState
    // An empty name means no chip filter; both the filter below and the reset effect treat "" that
    // way.
    val selectedNameState = remember { mutableStateOf("") }
    var selectedName by selectedNameState
    val showSessionDetailState = remember { mutableStateOf(false) }
    val showSessionDetail by showSessionDetailState
    val selectedSessionState = remember { mutableStateOf<Session?>(null) }
    val selectedSession by selectedSessionState
    val showExhibitorDetailState = remember { mutableStateOf(false) }
    val showExhibitorDetail by showExhibitorDetailState
    val selectedExhibitorState = remember { mutableStateOf<Exhibitor?>(null) }
    val selectedExhibitor by selectedExhibitorState
    val coroutineScope = rememberCoroutineScope()

    // Loads sessions and exhibitors from the service
    fun loadSchedule() {
        // Runs in the composition's coroutine scope, so it is cancelled if the screen leaves
        // composition. It clears any old error and raises the loading flag first, which makes the
        // when below switch to the loading view for the whole retry.
        coroutineScope.launch {
            isLoading = true
            errorMessage = null
            try {
                sessions = service.fetchSessions()
                // Fetched only after sessions succeed; if fetchSessions throws, both lists keep
                // their previous contents, but if fetchExhibitors throws, the new sessions are
                // already stored.
                exhibitors = service.fetchExhibitors()
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so errorMessage is
                // non-null after every failure and the error view is always chosen.
                errorMessage = e.message ?: e.toString()
            } finally {
                // Cleared in finally so a failure still ends the loading state and lets the error
                // branch show.
                isLoading = false
            }
        }
    }
    
    // Computed properties
    val options = remember(sessions, exhibitors, selectedType) {
        // Chip options come only from non-hidden items of the selected type: distinct non-null
        // track values for sessions, expoDay for exhibitors, in first-seen order. For tracks A,
        // null, B, A the chips are A and B; the same string is passed as both DayOption arguments.
        if (selectedType == ScheduleContentType.SCHEDULES) {
            sessions.filter { !it.isHidden }
                .mapNotNull { it.track }
                .distinct()
                .map { DayOption(it, it) }
        } else {
            exhibitors.filter { !it.isHidden }
                .mapNotNull { it.expoDay }
                .distinct()
                .map { DayOption(it, it) }
        }
    }
    
    // Holds a List<Session> or List<Exhibitor> depending on the type; hidden items are always
    // dropped, then an exact string match on the chip name is applied. With SCHEDULES and name
    // "B", only sessions whose track equals "B" remain.
    val filtered = remember(sessions, exhibitors, selectedType, selectedName) {
        if (selectedType == ScheduleContentType.SCHEDULES) {
            val filteredSessions = sessions.filter { !it.isHidden }
            if (selectedName.isNotEmpty()) {
                filteredSessions.filter { it.track == selectedName }
            } else {
                filteredSessions
            }
        } else {
            val filteredExhibitors = exhibitors.filter { !it.isHidden }
            if (selectedName.isNotEmpty()) {
                filteredExhibitors.filter { it.expoDay == selectedName }
            } else {
                filteredExhibitors
            }
        }
    }
    
    // Effects
    LaunchedEffect(options, selectedType) {
        // Clears a chip name that is not among the current option ids, for example after switching
        // type or after a reload drops a track. The effect runs after composition, so the frame
        // that triggers it is built with the old name.
        if (options.none { it.id == selectedName }) {
            selectedName = ""
        }
    }
    
    // Keyed on Unit, so it runs once each time the screen enters composition and not on
    // recomposition; the effect's own coroutine scope is passed in as the receiver, and the
    // holders let the result land in this screen's state.
    LaunchedEffect(Unit) {
        ItineraryLoadContent(isLoadingState, errorMessageState, service, sessionsState, exhibitorsState)(this)
    }
    
    // Outer Box so the dialogs at the end are drawn over the header and list rather than below
    // them.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Header Row
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFFF9500), // Primary orange
                                Color(0xFFFF6B9D)  // Pink
                            )
                        )
                    )
                    .padding(top = 0.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    // Main Controls
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The switch always offers exactly these two types; selection writes go
                        // through ScheduleTypeSelector with the type holder, and the labels also
                        // receive the holder.
                        SegmentedControlContent(
                            options = listOf(
                                ScheduleContentType.SCHEDULES,
                                ScheduleContentType.EXHIBITORS
                            ),
                            selected = selectedType,
                            onSelect = ScheduleTypeSelector(selectedTypeState),
                            content = { type -> scheduleTypeLabel(type, selectedTypeState) }
                        )()
                    }
                    
                    // Sub Controls
                    if (options.isNotEmpty()) {
                        // The chip row is omitted entirely when no visible item has a track or
                        // expo day, so the header collapses to the switch.
                        LazyRow(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Chips get the name holder directly, so a tap updates selectedName
                            // and, through the remember keys, recomputes filtered.
                            dayOptionItems(options, selectedNameState)
                        }
                    }
                }
            }
            
            // Main Content
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Branch order sets priority: loading beats an error, and an error beats empty or
                // listed data, so a stale error stays hidden while a retry is loading.
                when {
                    isLoading -> {
                        loadingView("Loading ${selectedType.label.lowercase()}...")
                    }
                    errorMessage != null -> {
                        // Retry goes through loadSchedule, not through ItineraryLoadContent, which
                        // is only used by the initial effect.
                        ScheduleErrorViewContent(errorMessage!!) {
                            loadSchedule()
                        }()
                    }
                    filtered.isEmpty() -> {
                        // Reached when no non-hidden item of the selected type matches the current
                        // chip, including when the loaded list itself is empty.
                        EmptyContentViewContent(selectedType, 0)()
                    }
                    else -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // The list builder receives both the selection and visibility holders
                            // for sessions and exhibitors so a card tap can store the item and
                            // raise the matching flag; it is invoked on the LazyColumn's list
                            // scope.
                            ScheduleListContent(
                                filtered, selectedTypeState, selectedSessionState, showSessionDetailState,
                                selectedExhibitorState, showExhibitorDetailState
                            )(this)
                        }
                    }
                }
            }
        }
        
        // Modals
        if (showSessionDetail && selectedSession != null) {
            // Shown only when the flag is set and a session is stored; the dismiss action receives
            // both holders so closing can reset them together.
            SessionDetailModalContent(
                session = selectedSession!!,
                onClose = DismissSessionDetailAction(showSessionDetailState, selectedSessionState)
            )()
        }
        
        // Same gating as the session dialog; the two dialogs are driven by separate holders, so
        // each is opened and closed independently.
        if (showExhibitorDetail && selectedExhibitor != null) {
            ExhibitorDetailModalContent(
                exhibitor = selectedExhibitor!!,
                onClose = DismissExhibitorDetailAction(showExhibitorDetailState, selectedExhibitorState),
                changed = 0
            )()
        }
    }
}

/**
 * Centered error state showing the given message and a retry button; onRetry is wired straight to
 * the button with no extra handling.
 */
@Composable
fun ScheduleErrorView(message: String, onRetry: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = null,
                tint = Color(0xFFE53E3E),
                modifier = Modifier.size(64.dp)
            )
            
            Text(
                text = "Error",
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Medium
                ),
                color = MaterialTheme.colorScheme.onSurface
            )
            
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            
            // The button uses the same orange as the header gradient and the selected chip.
            Button(
                onClick = onRetry,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFFF9500)
                )
            ) {
                Text("Try Again", color = Color.White)
            }
        }
    }
}

/**
 * Generic pill switch: each item gets equal weight, selection is decided by == against selected,
 * and the chosen item gets a white pill. The inner radius of 21dp is the outer 25dp minus the 4dp
 * padding, so the pill corners sit concentric with the track.
 */
@Composable
fun <T> SegmentedControl(
    items: List<T>,
    selected: T,
    onSelectionChanged: (T) -> Unit,
    content: @Composable (T) -> Unit
) {
    Row(
        modifier = Modifier
            .background(
                Color.White.copy(alpha = 0.2f),
                RoundedCornerShape(25.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        items.forEach { item ->
            val isSelected = selected == item
            
            // clickable comes before background and padding, so the whole weighted cell, padding
            // included, responds to taps; the handler is built from the item and callback by
            // SegmentedControlSelectAction.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = SegmentedControlSelectAction(item, onSelectionChanged))
                    .background(
                        if (isSelected) Color.White else Color.Transparent,
                        RoundedCornerShape(21.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                content(item)
            }
        }
    }
}

/**
 * Full-width dialog for one session, dismissed by back press, a tap outside or the card's close
 * control, all calling onDismiss.
 */
@Composable
fun SessionDetailModal(
    session: Session,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        SessionDetailCardContent(
            session = session,
            onClose = onDismiss
        )()
    }
}

/**
 * Filter chip whose look depends only on selected: orange with a 3dp shadow at 0.15 alpha when
 * chosen, white with 2dp at 0.08 otherwise; the option may be null and is passed unchanged to
 * SubTabContent.
 */
@Composable
fun SubTabButton(
    option: DayOption?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Remembered on onClick so the same lambda instance is reused across recompositions until the
    // caller passes a different callback.
    val handleClick = remember(onClick) {
        {
            onClick()
        }
    }
    Surface(
        modifier =
            Modifier
                .clickable(onClick = handleClick)
                .shadow(
                    elevation = if (selected) 3.dp else 2.dp,
                    shape = RoundedCornerShape(22.dp),
                    ambientColor = Color.Black.copy(alpha = if (selected) 0.15f else 0.08f),
                    spotColor = Color.Black.copy(alpha = if (selected) 0.15f else 0.08f),
                ),
        shape = RoundedCornerShape(22.dp),
        color = if (selected) Color(0xFFFF9500) else Color.White,
    ) {
        SubTabContent(option = option, selected = selected)
    }
}

/**
 * Card for a session or exhibitor. The chevron is hidden, and taps ignored, unless the item is a
 * Session or Exhibitor whose hasNoDetails is false; a null item or any other type is never
 * tappable, and a Session with hasNoDetails true ignores taps as well.
 */
@Composable
fun UnifiedScheduleCard(
    item: Any?,
    onTap: () -> Unit
) {
    val hideChevron =
        !((item is Session && !item.hasNoDetails) || (item is Exhibitor && !item.hasNoDetails))

    val scale by animateFloatAsState(
        targetValue = 1f,
        animationSpec = tween(300, easing = EaseInOut),
        label = "scale_animation"
    )
    // Keyed on both values so the click lambda picks up a changed detail flag or a new onTap.
    val handleClick = remember(hideChevron, onTap) {
        {
            if (!hideChevron) onTap()
        }
    }

    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .scale(scale)
                .clickable(onClick = handleClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.2f))
    ) {
        // hideChevron is passed down so the card body and the tap handling agree on whether the
        // item has details.
        unifiedScheduleCardContent(item, hideChevron)(this)
    }
}

/**
 * Accepts a "GMT" style timestamp with a weekday, month name, year, time and numeric offset, or an
 * ISO-style UTC timestamp ending in a literal Z; it returns day, short month and year. Input with
 * neither marker yields "TBA" without logging, while text that fails to parse is logged and also
 * yields "TBA".
 */
fun formatDate(startTime: String): String {
    return try {
        val date = when {
            // The GMT check has to come first, because every string containing "GMT" also contains
            // "T" and would otherwise be sent to the ISO branch.
            startTime.contains("GMT") -> {
                // Anything from " (" onward, such as a parenthesized zone name, is cut off before
                // parsing; Locale.ENGLISH is needed because the weekday and month names are
                // English whatever the device locale is.
                SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH).parse(startTime.substringBefore(" (").trim())
            }
            startTime.contains("T") -> {
                // The literal 'Z' is matched as text, so the UTC zone has to be set explicitly for
                // the parsed instant to be correct.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                inputFormat.parse(startTime)
            }
            else -> null
        }
        
        // The output formatter keeps the device's default time zone and locale, so a parsed
        // instant is shown in local date terms.
        date?.let {
            // Day, short month name and year
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(it)
        } ?: "TBA"
    } catch (e: Exception) {
        Log.w("ItineraryScreen", "Failed to format date: $startTime", e)
        "TBA"
    }
}

/**
 * Same parsing as formatDate, but the output is hour, minute and marker; for example 14:05 UTC is
 * shown as "2:05 PM" on a device set to UTC in an English locale.
 */
fun formatTime(startTime: String): String {
    return try {
        val date = when {
            startTime.contains("GMT") -> {
                SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH).parse(startTime.substringBefore(" (").trim())
            }
            startTime.contains("T") -> {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                inputFormat.parse(startTime)
            }
            else -> null
        }
        
        // As in formatDate, the output is rendered in the device's default time zone, so the
        // displayed hour shifts with the device zone.
        date?.let {
            // Hour and minute with AM/PM marker
            SimpleDateFormat("h:mm a", Locale.getDefault()).format(it)
        } ?: "TBA"
    } catch (e: Exception) {
        // The warning is logged under the same tag as formatDate, and the fallback is the same
        // "TBA" text.
        Log.w("ItineraryScreen", "Failed to format time: $startTime", e)
        "TBA"
    }
}
