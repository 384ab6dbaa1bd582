/*
 * Keeps the system's exact wake-up alarms in step with a list of ScheduledAlarm values by
 * comparing it with the alarms this instance has already set. scheduleAlarms cancels the entries
 * missing from the list, then sets the new ones in fire-date order. Each alarm that is set gets
 * its own request code, which is stored so cancelAlarms can rebuild a matching PendingIntent. The
 * counter and the map live only in this instance, so a fresh instance knows of no earlier alarms
 * and cancels none of them.
 */
package no.alvatix.grus.app.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.common.collect.Maps
import com.almelia.repository.ScheduledAlarm
import java.util.Calendar
import no.alvatix.grus.app.component.receiver.AlarmReceiver
import no.alvatix.grus.shared.handler.toDateTime
import no.alvatix.grus.util.Analytics
import org.joda.time.DateTimeZone

class AlarmScheduler(private val context: Context) {
    /**
     * Next request code to hand out. It grows by one for each alarm actually set and never goes
     * back, so live alarms never share a PendingIntent.
     */
    private var requestCode = 0
    /**
     * Request code of every alarm currently set, keyed by ScheduledAlarm equality; scheduleAlarms
     * compares the new list with its key set.
     */
    private val requestCodeForScheduledAlarm = Maps.newHashMap<ScheduledAlarm, Int>()

    private fun scheduleAlarm(scheduledAlarm: ScheduledAlarm, messageCreator: MessageCreator) {
        val calendar = Calendar.getInstance()
        val instant = calendar.time
        val instanceDate = scheduledAlarm.instanceDate
        val fireDate = scheduledAlarm.fireDate

        // Compared in the device's default time zone. A past fire date is logged and skipped
        // without using a request code.
        if (fireDate.toDateTime(DateTimeZone.getDefault()).toDate().before(instant)) {
            Analytics.info("Not added, alarm is for before current time '${scheduledAlarm.instance.base.summary}/${instanceDate}' at ${scheduledAlarm.fireDate} (task id: ${scheduledAlarm.taskId})")
            return
        }

        val intent = Intent(context, AlarmReceiver::class.java)
        intent.action = "REMINDER"
        intent.putExtra("message", messageCreator.getNotificationMessage(scheduledAlarm.instance))
        intent.putExtra("taskId", scheduledAlarm.taskId)
        if (instanceDate != null) {
            intent.putExtra("instanceDate", instanceDate.toIsoString())
        }

        // A fresh request code yields a distinct PendingIntent per alarm; reusing a code with
        // FLAG_UPDATE_CURRENT would replace the earlier alarm's extras instead.
        val pIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationTime = Calendar.getInstance()
        notificationTime.time = scheduledAlarm.fireDate.toDateTime(DateTimeZone.getDefault()).toDate()

        // When setAlarm reports false, the code is neither stored nor advanced.
        if (!setAlarm(context, notificationTime, pIntent)) return
        Analytics.info("Added alarm for '${scheduledAlarm.instance.base.summary}/${instanceDate}' at ${scheduledAlarm.fireDate} (task id: ${scheduledAlarm.taskId})")
        // Recorded only after the alarm is set, so an alarm skipped as past-due or refused by the
        // system is not stored and will be offered again by the next scheduleAlarms call.
        requestCodeForScheduledAlarm[scheduledAlarm] = requestCode
        requestCode++
    }

    private fun cancelAlarms(alarmsToCancel: Set<ScheduledAlarm>) {
        for (cancel in alarmsToCancel) {
            val requestCodeForScheduledAlarm = requestCodeForScheduledAlarm[cancel]
            // TODO: Why are we trying to cancel alarms that don't exist?
            if (requestCodeForScheduledAlarm != null) {
                val intent = Intent(context, AlarmReceiver::class.java)
                intent.action = "REMINDER"
                // Uses the same component, action and request code as when the alarm was set.
                // PendingIntent matching ignores extras, so this finds the stored intent.
                val pIntent = PendingIntent.getBroadcast(context, requestCodeForScheduledAlarm, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(pIntent)
                // The local val shadows the map field, hence the explicit this.
                this.requestCodeForScheduledAlarm.remove(cancel)
            }
        }
    }

    fun scheduleAlarms(alarms: List<ScheduledAlarm>, messageCreator: MessageCreator) {
        val alarmSet = alarms.toSet()
        val startRequestCode = requestCode
        Analytics.info("Scheduling ${alarms.size} alarms at requestCode $requestCode")

        // With stored {A, B} and a new list [B, C], A is cancelled, C is set and B is left alone.
        // Duplicates in the list collapse in the set.
        val alarmsToCancel = requestCodeForScheduledAlarm.keys.minus(alarmSet)
        val alarmsToSet = alarmSet.minus(requestCodeForScheduledAlarm.keys)
        Analytics.info("Difference before rescheduling ${alarms.size} (+ ${alarmsToSet.size}/ - ${alarmsToCancel.size}) alarms at requestCode $requestCode $startRequestCode")

        if (alarmsToCancel.isNotEmpty()) {
            cancelAlarms(alarmsToCancel)
        }
        alarmsToCancel.forEach { alarm: ScheduledAlarm -> Analytics.info("Cancelled: ${alarm.taskId}/${alarm.fireDate}") }

        // Sorting makes request codes within one call ascend in fire order.
        alarmsToSet.sortedBy { it.fireDate }.forEach { alarm: ScheduledAlarm ->
            scheduleAlarm(alarm, messageCreator)
            Analytics.info("Scheduling: ${alarm.taskId}/${alarm.fireDate}")
        }

        Analytics.info("Done scheduling ${alarms.size} (+ ${alarmsToSet.size}/ - ${alarmsToCancel.size}) alarms at requestCode $requestCode $startRequestCode")
    }

    companion object {
        /**
         * Sets an RTC_WAKEUP exact alarm at the calendar's wall-clock millis. A SecurityException,
         * thrown when exact alarms are not permitted, is logged and reported as false.
         */
        private fun setAlarm(context: Context, time: Calendar, pIntent: PendingIntent): Boolean {
            return try {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP, // Type of alarm.
                    time.timeInMillis, // Trigger time.
                    pIntent
                )
                true
            } catch (e: SecurityException) {
                Analytics.error(e, e.message ?: "")
                false
            }
        }
    }

}
