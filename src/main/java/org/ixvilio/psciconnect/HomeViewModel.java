/*
 * Keeps the home screen's UI state in a state flow and offers two static helpers that turn date
 * strings into Date values. The constructor seeds the flow with an idle state, then wraps that
 * same flow in an observable. parseConferenceDates gives a start and end pair where either side
 * may be null. parseUpcomingSessions keeps only sessions that start after the current time and
 * orders them by start.
 */
package org.ixvilio.psciconnect;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import observable.StateFlowObservable;
import app.state.HomeUiState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ViewModel {

    public final BuilderService repository = BuilderService.Companion.getShared();
    /**
     * Current HomeUiState; uiStateObservable reads from this same flow, so this field must be
     * assigned first.
     */
    public final MutableStateFlow<HomeUiState> uiState;
    public final StateFlowObservable uiStateObservable;

    public HomeViewModel() {
        List emptyAnnouncements = EmptyList.INSTANCE;
        List emptyUpcomingSessions = EmptyList.INSTANCE;
        List emptyNextSessions = EmptyList.INSTANCE;
        boolean isLoading = false;
        // Initial state: loading off, all three lists empty, and the remaining six fields null.
        this.uiState = StateFlowKt.MutableStateFlow(new HomeUiState(isLoading, emptyAnnouncements, emptyUpcomingSessions, emptyNextSessions, null, null, null, null, null, null));

        // Built after uiState is set, so it wraps the flow created just above and not null.
        this.uiStateObservable = new StateFlowObservable(this.uiState);

    }

    /**
     * Returns (null, null) with a warning when the config, its data or its conference is missing.
     * Otherwise each date is parsed on its own, so a bad start string still lets the end date
     * through; a side that fails is logged and left null.
     */
    public static final Pair<Date, Date> parseConferenceDates(HomeViewModel viewModel, BuilderConferenceConfig config) {
        Date startDate = null;
        Date endDate = null;

        if (config == null || config.getData() == null || config.getData().getConference() == null) {
            Log.w("HomeViewModel", "No conference config available");
            return new Pair<>(null, null);
        } else {

            BuilderConferenceConfig.ConferenceInfo conference = config.getData().getConference();
            final String TAG = "HomeViewModel";
            try {
                // Locale.US makes day and month names parse in English whatever the device
                // language; Z reads a numeric offset such as +0530 after the literal GMT.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US);
                // Drops everything from the first " (" and trims, so "Www Mmm dd yyyy HH:mm:ss
                // GMT+hhmm (zone name)" becomes text the pattern accepts; without " (" the whole
                // string is kept.
                String startStr = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(conference.getStartdate(), " (", conference.getStartdate())).toString();
                startDate = dateFormat.parse(startStr);
                Objects.toString(startDate);

            } catch (Exception e1) {
                Log.e(TAG, "Failed to parse start date: " + conference.getStartdate(), e1);
            }

            // Parse end date
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US);
                String endStr = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(conference.getEnddate(), " (", conference.getEnddate())).toString();
                endDate = dateFormat.parse(endStr);
                Objects.toString(endDate);
            } catch (Exception e2) {
                Log.e(TAG, "Failed to parse end date: " + conference.getEnddate(), e2);
            }

            return new Pair<>(startDate, endDate);
        }
    }

    /**
     * A session whose start time fails to parse, or has neither format marker, is left out rather
     * than failing the call. Empty input gives an empty list.
     */
    public static final ArrayList<Session> parseUpcomingSessions(HomeViewModel viewModel, List sessions) {
        // Read once so every session is compared with the same instant.
        Date now = new Date();
        ArrayList<Pair<Session, Date>> parsed = new ArrayList<>();

        for (Session session : (List<Session>) sessions) {
            Pair<Session, Date> sessionWithDate = null;

                try {
                    Date date;
                    // This check comes before the "T" check because "GMT" itself contains a T; in
                    // the other order these strings would go to the ISO pattern and fail.
                    if (kotlin.text.StringsKt.contains(session.getStartTime(), "GMT", false)) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH);
                        String startStr = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(session.getStartTime(), " (", session.getStartTime())).toString();
                        date = dateFormat.parse(startStr);
                    } else if (kotlin.text.StringsKt.contains(session.getStartTime(), "T", false)) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                        // The pattern reads Z as a literal, so the time is read in UTC.
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        date = dateFormat.parse(session.getStartTime());
                    } else {
                        // No recognised marker, so no date; the session is skipped below.
                        date = null;
                    }

                    // A start equal to now is not after it, so it is dropped along with past
                    // sessions.
                    if (date != null && date.after(now)) {
                        sessionWithDate = new Pair<>(session, date);
                    }
                } catch (Exception e) {
                    Log.w("HomeViewModel", "Failed to parse date for session: " + session.getTitle() + ", startTime: " + session.getStartTime(), e);
                }

            if (sessionWithDate != null) {
                parsed.add(sessionWithDate);
            }
        }

        // Soonest session first
        List<Pair<Session, Date>> sorted = CollectionsKt.sortedWith(parsed, (first, second) -> first.getSecond().compareTo(second.getSecond()));

        ArrayList<Session> upcoming = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));

        for (Pair<Session, Date> it : sorted) {
            upcoming.add(it.getFirst());
        }

        return upcoming;
    }
}
