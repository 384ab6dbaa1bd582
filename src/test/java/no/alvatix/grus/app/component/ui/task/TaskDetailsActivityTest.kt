/*
 * Robolectric UI tests for TaskDetailsActivity, built on a base class that signs up a person
 * before each test. The base class also gives helpers that start the screen with string extras,
 * tap views, save under a summary and read tasks from the repository flow. Each subclass follows
 * one path: setting a date and a weekly repeat through the when screens, or choosing participants,
 * visibility and reminders on their screens. Others refuse an empty summary and delete a saved
 * task, or delete one occurrence of a repeating task and then all later ones. The results are
 * checked both in the screen's texts and in the stored tasks.
 */
package no.alvatix.grus.app.component.ui.task

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.almelia.domain.Const
import com.almelia.domain.LocalDate
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskRepeatUnit
import com.almelia.repository.Repository
import com.almelia.repository.createCuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.alvatix.grus.R
import no.alvatix.grus.TestApp
import no.alvatix.grus.shared.repository.ApplicationRepository
import no.alvatix.grus.vendor.kankan.wheel.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
abstract class TaskDetailsActivityTest {
    /**
     * The id of the person signed up in signUp, set again before each test.
     */
    protected lateinit var ann: String
    protected val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signUp() {
        TestApp.installProviders()
        TestApp.signUp("Ann")
        ann = AccountRepository.currentPersonId()
    }

    protected fun details(vararg extras: Pair<String, String>): TaskDetailsActivity {
        val intent = Intent(context, TaskDetailsActivity::class.java)
        // Every extra is put as a String, so groups go in by enum name and dates as text.
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(TaskDetailsActivity::class.java, intent).setup().get()
    }

    protected fun android.app.Activity.click(id: Int) = requireViewById<View>(id).performClick()

    protected fun TaskDetailsActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * The summary is typed into the field before the confirm tap, so the screen has it when it
     * saves.
     */
    protected fun TaskDetailsActivity.save(summary: String) {
        requireViewById<EditText>(R.id.summary).setText(summary)
        click(R.id.positiveText)
    }

    /**
     * Blocks the test thread until the tasks flow emits once, then returns that first list.
     */
    protected fun storedTasks() = runBlocking { Repository.tasks.first() }

    /**
     * single fails the test when no stored task, or more than one, has this summary.
     */
    protected fun stored(summary: String) = storedTasks().single { it.summary == summary }
}

class WhenScreensTest : TaskDetailsActivityTest() {
    @Test
    fun aDateAndAWeeklyRepeatAreSetThroughTheWhenScreens() {
        // Ten days after today, so the chosen date is always in the future.
        val date = LocalDate.today().plusDays(10)
        val details = details(TaskDetailsActivity.GROUP to FirestoreTaskGroup.SOON.name)
        // A task started in the SOON group shows the urgent label in its when row.
        assertEquals(context.getString(R.string.urgent), details.text(R.id.txtWhen2))

        details.click(R.id.llTaskWhenContainer)
        TestApp.through(details, TaskWhenActivity::class.java) { whenScreen ->
            whenScreen.click(R.id.llSelectDate)
            whenScreen.click(R.id.llSelectStartDate)
            TestApp.through(whenScreen, TaskDatePickerActivity::class.java) { picker ->
                picker.requireViewById<WheelView>(R.id.wheelDay).setCurrentItem(Const.MIN_DATE.daysUntil(date))
                picker.click(R.id.btnFinished)
            }
            whenScreen.click(R.id.llSelectRepeatDate)
            TestApp.through(whenScreen, TaskWhenRepeatActivity::class.java) { repeat ->
                repeat.click(R.id.llWeek)
                repeat.click(R.id.positiveText)
            }
            whenScreen.click(R.id.positiveText)
        }
        assertEquals(context.getString(R.string.tsk_repeat_every_week), details.text(R.id.txtWhen1Repeat))
        details.save("Swim")

        val swim = stored("Swim")
        // Picking a start date moves the task out of SOON into DATED.
        assertEquals(FirestoreTaskGroup.DATED, swim.group)
        assertEquals(date, swim.startDate)
        // The week row gives a repeat every single week, and because no stop date was chosen the
        // stored stop date is null.
        assertEquals(FirestoreTaskRepeatUnit.WEEK to 1, swim.repeatUnit to swim.repeatFrequency)
        assertNull(swim.repeatStopDate)
    }
}

class PersonChoiceAndRemindersTest : TaskDetailsActivityTest() {
    @Test
    fun participantsVisibilityAndRemindersAreChosenOnTheirScreens() {
        val bob = TestApp.addPerson("Bob")
        // Starting with a DATE extra makes this a dated task with no time, and the reminder screen
        // below is expected to hide its full-day row.
        val details = details(TaskDetailsActivity.DATE to LocalDate.today().toString())

        /** Taps the person rows named [names] once their bindings have run. */
        fun PersonChoiceActivity.choose(vararg names: String) {
            val rows = requireViewById<ViewGroup>(R.id.llContainer)
            fun name(i: Int) = ((rows.getChildAt(i) as ViewGroup).getChildAt(1) as TextView).text.toString()
            // Rows fill in their names after they are added, so the loop waits until the first row
            // shows a non-empty name; each name is the row's second child.
            TestApp.settle { rows.childCount > 0 && name(0) != "" }
            (0 until rows.childCount).filter { name(it) in names }.forEach { rows.getChildAt(it)!!.performClick() }
            click(R.id.positiveText)
        }
        details.click(R.id.llWho1)
        TestApp.through(details, TaskWhoActivity::class.java) { it.choose("Bob") }
        details.click(R.id.llVisibility)
        TestApp.through(details, TaskVisibilityActivity::class.java) {
            // The visibility screen is expected to list a single row, the added person, and not
            // the person who is signed up.
            assertEquals(1, it.requireViewById<ViewGroup>(R.id.llContainer).childCount)
            it.choose("Bob")
        }
        details.click(R.id.llReminderContainer)
        TestApp.through(details, TaskReminderActivity::class.java) {
            assertEquals(View.GONE, it.requireViewById<View>(R.id.llFullDayContainer).visibility)
            (it.requireViewById<View>(R.id.ivRemCheckBox5).parent as View).performClick()
            (it.requireViewById<View>(R.id.ivRemCheckBox12).parent as View).performClick()
            it.click(R.id.positiveText)
        }
        // The who row lists the signed-up person first, followed by the chosen one and joined with
        // "and".
        assertEquals("Ann and Bob", details.text(R.id.txtWho2))
        assertEquals("Bob", details.text(R.id.txtVisibility))
        assertEquals(context.getString(R.string.tr_at_start),
            (details.requireViewById<ViewGroup>(R.id.llReminderContainer).getChildAt(1) as TextView).text.toString())
        details.save("Dentist")

        val dentist = stored("Dentist")
        // The participants are stored in the same order the who row shows them.
        assertEquals(listOf(ann, bob), dentist.participants)
        assertEquals(listOf(bob), dentist.hideFrom)
        assertTrue(dentist.reminderAtStart)
        assertFalse(dentist.reminderDayBefore)
    }
}

class EmptySummaryAndDeleteTest : TaskDetailsActivityTest() {
    @Test
    fun anEmptySummaryIsRefusedAndASavedTaskIsDeleted() {
        val details = details(TaskDetailsActivity.GROUP to FirestoreTaskGroup.SOMEDAY.name)
        // A summary of a single space counts as missing: a dialog with summary_missing appears and
        // the screen stays open.
        details.save(" ")
        assertEquals(context.getString(R.string.summary_missing),
            ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(details.isFinishing)
        details.save("Paint the fence")
        assertTrue(details.isFinishing)

        // Reopening the screen with TASK_ID loads the stored task back into the form.
        val saved = details(TaskDetailsActivity.TASK_ID to stored("Paint the fence").id)
        assertEquals("Paint the fence", saved.requireViewById<EditText>(R.id.summary).text.toString())
        saved.click(R.id.llDelete)
        assertTrue(saved.isFinishing)
        // The task was the only one stored, so after the delete the store is empty.
        assertEquals(emptyList<FirestoreTask>(), storedTasks())
    }
}

class OccurrenceDeleteTest : TaskDetailsActivityTest() {
    @Test
    fun anOccurrenceIsDeletedForThisTimeOnlyOrForAllFutureTimes() {
        // A weekly task starting 2030-01-07, so its occurrences fall on 2030-01-14, 2030-01-21,
        // 2030-01-28, 2030-02-04 and so on.
        val swim = FirestoreTask(createCuid(), "Swim", "", startDate = LocalDate("2030-01-07"), participants = listOf(ann),
            repeatUnit = FirestoreTaskRepeatUnit.WEEK, repeatFrequency = 1)
        ApplicationRepository.saveTaskWithNotification(null, swim)

        details(TaskDetailsActivity.TASK_ID to swim.id, TaskDetailsActivity.INSTANCE_DATE to "2030-01-21").click(R.id.llDelete)
        // Choice 0 deletes only this occurrence: its date is added to exceptionDates and the
        // series goes on.
        TestApp.chooseInDialog(0)
        assertEquals(listOf("2030-01-21"), AccountRepository.taskById(swim.id)!!.exceptionDates)

        details(TaskDetailsActivity.TASK_ID to swim.id, TaskDetailsActivity.INSTANCE_DATE to "2030-02-04").click(R.id.llDelete)
        // Choice 1 ends the series before this occurrence: the stop date becomes 2030-01-28, one
        // week before 2030-02-04.
        TestApp.chooseInDialog(1)
        // The stop date is not yet set right after the choice, so the test waits for it to appear.
        TestApp.settle { AccountRepository.taskById(swim.id)!!.repeatStopDate != null }
        assertEquals(LocalDate("2030-01-28"), AccountRepository.taskById(swim.id)!!.repeatStopDate)
    }
}
