/*
 * Turns a scheduled broadcast into a posted notification. The intent's extras carry the session
 * id, title and text, and onReceive builds a high-importance notification from them on the session
 * reminders channel. Nothing is posted when the permission check fails.
 */
package org.ixvilio.psciconnect

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Posts the reminder PSCINotificationManager scheduled for a session, unless the permission was
 * withdrawn since.
 */
class SessionReminderReceiver : BroadcastReceiver() {
    /**
     * The lint warning is silenced because the permission is checked at runtime on the first line
     * of onReceive.
     */
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        if (!PSCINotificationManager.getInstance(context).hasNotificationPermission) return
        val notifications = NotificationManagerCompat.from(context)
        // The channel must exist before posting on Android 8 and later, so it is created on every
        // delivery. Creating one that already exists keeps the user's settings for it.
        notifications.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName("Session Reminders")
                .build()
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.psci_logo_white)
            .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
            .setContentText(intent.getStringExtra(EXTRA_TEXT))
            .setAutoCancel(true)
            .build()
        // The session id doubles as the notification id, so a second reminder for the same session
        // replaces the first. Intents without the id extra all share id 0.
        notifications.notify(intent.getIntExtra(EXTRA_ID, 0), notification)
    }

    companion object {
        /**
         * Intent extra keys that the scheduler must use. A missing title or text extra yields
         * null.
         */
        const val CHANNEL_ID = "session_reminders"
        const val EXTRA_ID = "session_id"
        const val EXTRA_TITLE = "session_title"
        const val EXTRA_TEXT = "session_text"
    }
}
