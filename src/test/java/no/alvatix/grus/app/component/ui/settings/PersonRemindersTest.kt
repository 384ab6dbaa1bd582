/*
 * Drives a family member's reminder settings through the UI and checks what ends up stored on that
 * person. The test signs up, waits for the sorted person list to hold the new person, and opens
 * FamilyDetailsActivity for that person. It then walks through the settings screen and its time,
 * day and future-task screens, confirming each with its positiveText button. The details screen is
 * confirmed last, and only after that is the stored person read back from AccountRepository and
 * its fields compared.
 */
package no.alvatix.grus.app.component.ui.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.almelia.domain.LocalTime
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestorePersonReminderFutureTasks
import com.almelia.repository.FirestorePersonReminderFutureTasksDay
import no.alvatix.grus.R
import no.alvatix.grus.TestApp
import no.alvatix.grus.app.component.ui.family.FamilyDetailsActivity
import no.alvatix.grus.shared.repository.ApplicationRepository
import no.alvatix.grus.util.DateUtils
import no.alvatix.grus.vendor.kankan.wheel.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersonRemindersTest {

    /**
     * The !! throws at the lookup when the id is not in the layout, so a wrong id fails the test
     * there rather than at a later cast or click.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun Activity.click(id: Int) = view<View>(id).performClick()

    @Test
    fun reminderTimesDaysAndTheDigestSetInTheSettingsAreSavedOnThePerson() {
        TestApp.signUp("Ann")
        val ann = AccountRepository.currentPersonId()
        // The family list, which opens the details, shows the persons once they are loaded.
        TestApp.settle { ApplicationRepository.sortedPersons.value.orEmpty().any { it.id == ann } }
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyDetailsActivity::class.java)
            .putExtra(FamilyDetailsActivity.PERSON_ID, ann)
        val details = Robolectric.buildActivity(FamilyDetailsActivity::class.java, intent).setup().get()

        details.click(R.id.llSettingFixed)
        // Each nested through block works on the screen that the tap just before it started, and
        // each inner screen is confirmed before its parent is.
        TestApp.through(details, SettingsActivity::class.java) { settings ->
            settings.click(R.id.llTime)
            TestApp.through(settings, PersonRemindersTimeActivity::class.java) { times ->
                times.click(R.id.reminderTimeMondayRow)
                TestApp.through(times, TimePickerActivity::class.java) { picker ->
                    assertEquals(listOf(12, 0), listOf(picker.intent.getIntExtra("hour", -1), picker.intent.getIntExtra("minute", -1)))
                    // The assertions below expect hour item 7 to read as 7 and minute item 6 to
                    // read as 30.
                    picker.view<WheelView>(R.id.wheelHour).setCurrentItem(7)
                    picker.view<WheelView>(R.id.wheelMins).setCurrentItem(6)
                    picker.click(R.id.btnFinished)
                }
                assertEquals(DateUtils.formatTime(7, 30), times.view<TextView>(R.id.reminderTimeMondayTextView).text)
                times.click(R.id.positiveText)
            }
            settings.click(R.id.llUrgent)
            TestApp.through(settings, PersonRemindersDayActivity::class.java) { days ->
                days.click(R.id.rl2)
                days.click(R.id.positiveText)
            }
            settings.click(R.id.llBeautifulDay)
            TestApp.through(settings, PersonRemindersFutureActivity::class.java) { future ->
                future.click(R.id.rlMonthly)
                future.click(R.id.rl3)
                future.click(R.id.positiveText)
            }
            settings.click(R.id.positiveText)
        }
        details.click(R.id.positiveText)

        // Confirming the details screen closes it, and the stored values are checked only after
        // that.
        assertTrue(details.isFinishing)
        val saved = AccountRepository.persons().single { it.personId == ann }
        // Only Monday was changed, to 7:30, and Tuesday keeps the 12:00 the picker showed.
        assertEquals(listOf(LocalTime(7, 30), LocalTime(12, 0)), listOf(saved.reminderTasksMondayTime, saved.reminderTasksTuesdayTime))
        assertEquals(listOf(false, true), listOf(saved.reminderUndatedTaskMonday, saved.reminderUndatedTaskTuesday))
        assertEquals(FirestorePersonReminderFutureTasks.MONTH, saved.reminderFutureTasks)
        assertEquals(FirestorePersonReminderFutureTasksDay.WEDNESDAY, saved.reminderFutureTasksDay)
    }
}
