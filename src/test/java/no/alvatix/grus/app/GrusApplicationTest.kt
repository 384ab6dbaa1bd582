/*
 * Checks the path from a saved task to its reminder notification. A task for tomorrow at 09:00,
 * with the signed-up person as participant and a start reminder, is saved. The test waits for the
 * alarm this schedules and fires that alarm's PendingIntent itself. It then idles the main looper
 * so the resulting work runs, and checks the channel, text and tap target of the single posted
 * notification.
 */
package no.alvatix.grus.app

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.almelia.client.Either
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreTask
import com.almelia.repository.createCuid
import no.alvatix.grus.TestApp
import no.alvatix.grus.shared.repository.ApplicationRepository
import no.alvatix.grus.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GrusApplicationTest {
    @Test
    fun theStartedAppSyncsASignUpAndPostsItsTaskReminder() {
        val app = RuntimeEnvironment.getApplication() as GrusApplication
        val notificationManager = app.getSystemService(NotificationManager::class.java)
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Fixes the time format before any text is formatted; the expected text below goes through
        // the same DateUtils.format, so both sides use this setting.
        DateUtils.setAmPm(false)
        TestApp.signUp("Ann")
        val ann = AccountRepository.currentPersonId()

        // Tomorrow at 09:00 always lies in the future, whatever hour the test runs.
        val tomorrow = LocalDate.today().plusDays(1)
        val dentist = FirestoreTask(createCuid(), "Dentist", "", startDate = tomorrow, startTime = LocalTime(9, 0),
            participants = listOf(ann), reminderAtStart = true)
        assertTrue(ApplicationRepository.saveTaskWithNotification(null, dentist) is Either.Right)
        TestApp.settle { alarmManager.scheduledAlarms.isNotEmpty() }
        val alarm = alarmManager.scheduledAlarms.single()
        // Sending the PendingIntent acts as the alarm going off, and idle then runs whatever that
        // posted to the main looper.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("MESSAGE", notification.channelId)
        // The expected text is the summary, then the formatted start, then the participant names
        // in parentheses.
        assertEquals("Dentist ${DateUtils.format(tomorrow.toLocalDateTime(LocalTime(9, 0)))} (Ann)",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("no.alvatix.grus.app.activities.MainActivity",
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
