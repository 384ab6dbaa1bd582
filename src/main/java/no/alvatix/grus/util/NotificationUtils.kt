package no.alvatix.grus.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import no.alvatix.grus.R
import no.alvatix.grus.app.activities.MainActivity

object NotificationUtils {

    /**
     * Posts the reminder on the "MESSAGE" channel; tapping it opens the app's start. One
     * notification per task instance: a later reminder for the same instance replaces it.
     */
    fun generateNotification(message: String, taskId: String, instanceDate: String?, context: Context) {
        // A null instanceDate is appended as "null", so all of a task's reminders without a date
        // share one notification.
        val id = (taskId + instanceDate).hashCode()
        val intent = Intent(context, MainActivity::class.java)
        // Clears the app's existing task and opens MainActivity in a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Using the same id as the request code keeps one PendingIntent per instance.
        // FLAG_IMMUTABLE is required from Android 12 on.
        val pIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, "MESSAGE")
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pIntent)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
