/*
 * Turns an incoming broadcast into a user notification, reading message, taskId and instanceDate
 * extras and logging the action.
 */
package no.alvatix.grus.app.component.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import no.alvatix.grus.util.Analytics
import no.alvatix.grus.util.NotificationUtils

/**
 * Handler of broadcast Intents.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Analytics.info("onReceive " + intent.getAction())
        val message = intent.getStringExtra("message")
        val taskId = intent.getStringExtra("taskId")
        val instanceDate = intent.getStringExtra("instanceDate")
        // Both message and taskId must be present; instanceDate may be null and is passed on as
        // is.
        if (message != null && taskId != null) {
            NotificationUtils.generateNotification(message, taskId, instanceDate, context)
            Analytics.info("Notification generated")
        }
    }
}
