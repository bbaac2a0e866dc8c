/*
 * Keeps the reminder switch and the set of scheduled session ids in one SharedPreferences file and
 * drives AlarmManager from them. Scheduling always cancels first using the stored ids, then
 * fetches sessions, sets alarms and stores the new id set, so the alarms and the stored ids stay
 * in step. Toggling writes the switch before it schedules or cancels. The companion keeps one
 * instance per application context.
 */
package org.ixvilio.psciconnect

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Keeps the session reminder switch and schedules one reminder per upcoming session, 15 minutes
 * before it starts. Each reminder is an alarm that fires SessionReminderReceiver, which posts it.
 */
class PSCINotificationManager private constructor(private val context: Context) {
    private val prefs = context.getSharedPreferences("psci_notifications", Context.MODE_PRIVATE)
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!

    // On until the user turns it off, so a signed-in user gets reminders once permission is given.
    val notificationsEnabled: Boolean
        get() = prefs.getBoolean(KEY_ENABLED, true)

    // Below Android 13 posting needs no runtime permission.
    val hasNotificationPermission: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** Flips the stored switch, schedules or cancels the reminders, and returns the new value. */
    suspend fun toggleNotifications(): Boolean {
        val enabled = !notificationsEnabled
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
        if (enabled) scheduleSessionNotifications() else cancelSessionNotifications()
        return enabled
    }

    /**
     * Replaces the scheduled reminders with one per session whose reminder time is still ahead.
     * Sessions whose start time does not parse get none.
     */
    suspend fun scheduleSessionNotifications() {
        // Cancelling first clears alarms for sessions that have moved or disappeared since the
        // last run.
        cancelSessionNotifications()
        val now = System.currentTimeMillis()
        val scheduled = mutableSetOf<String>()
        for (session in BuilderService.shared.fetchSessions()) {
            // Example: a start that parses to 10:00 gives a reminder at 09:45. A start that fails
            // to parse gives null, and continue skips that session.
            val remindAt = (parseStartTime(session.startTime) ?: continue) - REMINDER_MINUTES * DateUtils.MINUTE_IN_MILLIS
            // Reminder times already in the past are skipped, so a session starting within 15
            // minutes gets no alarm.
            if (remindAt <= now) continue
            // A one-minute window needs no exact-alarm permission and still fires on time.
            alarmManager.setWindow(AlarmManager.RTC_WAKEUP, remindAt, DateUtils.MINUTE_IN_MILLIS, reminderIntent(session.id, session))
            // Only ids that actually got an alarm are recorded, so a later cancel touches exactly
            // these.
            scheduled += session.id
        }
        prefs.edit().putStringSet(KEY_SCHEDULED, scheduled).apply()
    }

    private fun cancelSessionNotifications() {
        // Rebuilds each PendingIntent from its stored id. The request code comes from the id's
        // hashCode, so it matches the one used when scheduling.
        prefs.getStringSet(KEY_SCHEDULED, emptySet())?.forEach { alarmManager.cancel(reminderIntent(it, null)) }
        prefs.edit().remove(KEY_SCHEDULED).apply()
    }

    // Matched by request code and receiver only, so the extras don't matter when cancelling.
    private fun reminderIntent(sessionId: String, session: Session?): PendingIntent {
        val intent = Intent(context, SessionReminderReceiver::class.java)
            .putExtra(SessionReminderReceiver.EXTRA_ID, sessionId.hashCode())
            .putExtra(SessionReminderReceiver.EXTRA_TITLE, session?.title)
            .putExtra(SessionReminderReceiver.EXTRA_TEXT, session?.let { "Starts in $REMINDER_MINUTES minutes" + if (it.location.isNotEmpty()) " · ${it.location}" else "" })
        return PendingIntent.getBroadcast(
            context, sessionId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    // The same two forms the schedule screen reads: the CMS's JavaScript date string and ISO UTC.
    private fun parseStartTime(startTime: String): Long? = try {
        if (startTime.contains("GMT")) {
            // Everything from " (" onward is dropped first, so only the weekday, date, time and
            // GMT offset reach the pattern.
            SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH).parse(startTime.substringBefore(" (").trim())?.time
        } else {
            // Only a literal Z suffix is accepted and read as UTC. Other offsets or fractional
            // seconds fail to parse, and the catch turns that into null.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.parse(startTime)?.time
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        const val REMINDER_MINUTES = 15
        private const val KEY_ENABLED = "notifications_enabled"
        private const val KEY_SCHEDULED = "scheduled_session_ids"

        @Volatile private var instance: PSCINotificationManager? = null

        /**
         * Reuses the stored instance only when it was built for the same application context;
         * otherwise it creates a new one and stores it.
         */
        fun getInstance(context: Context): PSCINotificationManager =
            instance?.takeIf { it.context === context.applicationContext }
                ?: PSCINotificationManager(context.applicationContext).also { instance = it }
    }
}
