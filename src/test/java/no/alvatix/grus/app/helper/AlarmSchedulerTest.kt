/*
 * Tests AlarmScheduler against Robolectric's AlarmManager shadow: which alarms a call sets,
 * cancels or keeps, and with which request code. Each alarm is built from a minimal one-off task
 * at its fire time. The shadow's alarms are read back as task id, trigger millis and request code,
 * so each call's outcome can be compared as a set. The second test swaps in a shadow that throws
 * while exact alarms are not allowed, and checks that the refused alarm is set on the next call.
 */
package no.alvatix.grus.app.helper

import android.app.AlarmManager
import android.app.PendingIntent
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.domain.LocalTime
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskInstanceDocument
import com.almelia.repository.ScheduledAlarm
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class AlarmSchedulerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val alarmManager = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val messageCreator = MessageCreator(context)
    /**
     * Fire times are tomorrow, so they are always in the future when the test runs.
     */
    private val tomorrow = LocalDate.today().plusDays(1)

    private fun alarm(taskId: String, fireDate: LocalDateTime): ScheduledAlarm {
        val task = FirestoreTask(id = taskId, summary = taskId, description = "", startDate = fireDate.toLocalDate(), startTime = fireDate.toLocalTime())
        val instance = FirestoreTaskInstanceDocument(task, fireDate.toLocalDate(), null, "", "", true)
        return ScheduledAlarm(fireDate, instance, taskId, fireDate.toLocalDate())
    }

    /**
     * Converts a fire time to epoch millis in the system default zone, for comparison with the
     * shadow's triggerAtMs.
     */
    private fun millis(at: LocalDateTime) = java.time.LocalDateTime.of(at.toLocalDate().year(), at.toLocalDate().month(), at.toLocalDate().day(),
        at.toLocalTime().hourOfDay, at.toLocalTime().minuteOfHour).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Task id, trigger time and request code of each alarm set in the AlarmManager. */
    private fun scheduled() = alarmManager.scheduledAlarms
        .map { Triple(shadowOf(it.operation).savedIntent.getStringExtra("taskId"), it.triggerAtMs, shadowOf(it.operation).requestCode) }
        .toSet()

    @Test
    fun onlyTheChangedAlarmsAreCancelledOrSet() {
        val a = alarm("a", tomorrow.toLocalDateTime(LocalTime(9, 0)))
        val b = alarm("b", tomorrow.toLocalDateTime(LocalTime(10, 0)))
        val c = alarm("c", tomorrow.toLocalDateTime(LocalTime(11, 0)))
        val past = alarm("past", LocalDate.today().plusDays(-1).toLocalDateTime(LocalTime(9, 0)))
        val scheduler = AlarmScheduler(context)

        // The past alarm is not set, and a gets code 0 while b gets code 1 even though b comes
        // first in the list.
        scheduler.scheduleAlarms(listOf(b, past, a), messageCreator)
        assertEquals(setOf(Triple("a", millis(a.fireDate), 0), Triple("b", millis(b.fireDate), 1)), scheduled())

        // b keeps its alarm and code, a is cancelled, c gets a code not used before.
        scheduler.scheduleAlarms(listOf(b, c, past), messageCreator)
        assertEquals(setOf(Triple("b", millis(b.fireDate), 1), Triple("c", millis(c.fireDate), 2)), scheduled())

        // The logout reset: an empty list cancels everything.
        scheduler.scheduleAlarms(emptyList(), messageCreator)
        assertEquals(emptySet<Any>(), scheduled())
    }

    /** An AlarmManager that refuses exact alarms while the user has not allowed them. */
    @Implements(AlarmManager::class)
    class RefusingAlarmManager : ShadowAlarmManager() {
        @Implementation
        override fun setExact(type: Int, triggerAtTime: Long, operation: PendingIntent) {
            if (!canScheduleExactAlarms()) throw SecurityException("exact alarms not allowed") else super.setExact(type, triggerAtTime, operation)
        }
    }

    @Test
    @Config(shadows = [RefusingAlarmManager::class])
    fun anAlarmTheSystemRefusedIsSetOnTheNextCall() {
        val a = alarm("a", tomorrow.toLocalDateTime(LocalTime(9, 0)))
        val scheduler = AlarmScheduler(context)
        // The permission flag is static on the shadow and is switched between the two calls.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        scheduler.scheduleAlarms(listOf(a), messageCreator)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        scheduler.scheduleAlarms(listOf(a), messageCreator)
        // The second call sets a with code 0, the same result as if the first call had not been
        // refused.
        assertEquals(setOf(Triple("a", millis(a.fireDate), 0)), scheduled())
    }
}
