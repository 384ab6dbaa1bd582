/*
 * UI tests for TaskListActivity, whose list view has one row per day counted from Const.MIN_DATE,
 * plus a section row at position 0. A base class signs up and opens the list before each test. It
 * also gives helpers that draw a row through the adapter, collect the texts of that row's tasks,
 * tap menu items, save a new task through the details screen and swipe a view. The tests cover
 * adding a task on a day, checking off and deleting a soon task, changing one occurrence or all
 * later ones, and the only-mine filter. The last test checks that today stays the first visible
 * row when a new task arrives.
 */
package no.alvatix.grus.app.component.ui.tasklist

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.almelia.domain.Const
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskRepeatUnit
import com.almelia.repository.createCuid
import no.alvatix.grus.R
import no.alvatix.grus.TestApp
import no.alvatix.grus.app.component.ui.task.TaskDetailsActivity
import no.alvatix.grus.shared.repository.ApplicationRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
abstract class TaskListActivityTest {
    protected lateinit var list: TaskListActivity

    @Before
    fun signUpAndOpenTheList() {
        TestApp.installProviders()
        TestApp.signUp("Ann")
        list = Robolectric.buildActivity(TaskListActivity::class.java).setup().get()
    }

    /**
     * Collects texts depth first in child order and skips views that are neither a TextView nor a
     * ViewGroup.
     */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)!!) }
        else -> emptyList()
    }

    /** The list's row at [position] (days from Const.MIN_DATE, or the section shown), as the list draws it. */
    protected fun row(position: Int = 0): View {
        val listView = list.requireViewById<ListView>(R.id.lvListView)
        // Asks the adapter for a new view with no view to reuse, so the row is built from current
        // data even when it is off screen.
        return listView.adapter.getView(position, null, listView)
    }

    protected fun day(date: LocalDate) = row(Const.MIN_DATE.daysUntil(date))

    /** The texts of the tasks in a row. */
    protected fun tasks(row: View) = texts(row.requireViewById<View>(R.id.llChildContainer))

    /** The task row for [summary] inside [row]. */
    protected fun taskRow(row: View, summary: String): View = row.requireViewById<ViewGroup>(R.id.llChildContainer).let { tasks ->
        (0 until tasks.childCount).map { tasks.getChildAt(it)!! }.first { texts(it).any { text -> summary in text } }
    }

    protected fun menu(bar: Int, item: Int) = list.requireViewById<View>(bar).requireViewById<View>(item).performClick()

    protected fun TaskDetailsActivity.save(summary: String) {
        requireViewById<EditText>(R.id.summary).setText(summary)
        requireViewById<View>(R.id.positiveText).performClick()
    }

    protected fun saveNewTask(summary: String) = TestApp.through(list, TaskDetailsActivity::class.java) { it.save(summary) }

    protected fun swipe(view: View) {
        val start = SystemClock.uptimeMillis()
        // A drag from x 10 through 150 to 300 at y 20, with events 10 ms apart that all share one
        // down time so they form a single gesture.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 300f)
            .forEachIndexed { i, (action, x) ->
                view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, action, x, 20f, 0))
            }
    }
}

class TaskAddedOnADayTest : TaskListActivityTest() {
    @Test
    fun aTaskAddedOnADayShowsOnThatDay() {
        val date = LocalDate.today().plusDays(3)
        // Tapping a day row starts the details screen for a new task on that day.
        day(date).performClick()
        saveNewTask("Dentist")

        TestApp.settle { tasks(day(date)).any { "Dentist" in it } }
        // Among the dated sections, only the tapped day has any task instances.
        assertEquals(listOf(date), ApplicationRepository.datedTaskSections.value!!.filter { it.taskInstances.isNotEmpty() }.map { it.date })
    }
}

class SoonTaskCheckOffTest : TaskListActivityTest() {
    @Test
    fun aSoonTaskIsCheckedOffBySwipeAndDeletedWithTheCheckedOnes() {
        // After these two menu taps, the new task is expected in the list's first row.
        menu(R.id.firstLevelMenu, R.id.menuTextLeftSecond)
        menu(R.id.mainMenu, R.id.plus)
        saveNewTask("Milk")
        TestApp.settle { tasks(row()) == listOf("Milk") }

        swipe(taskRow(row(), "Milk"))
        // The swipe checks the task off, which shows as its checkbox becoming visible.
        TestApp.settle { taskRow(row(), "Milk").requireViewById<View>(R.id.ivCheckBox).visibility == View.VISIBLE }

        // The row's delete button removes the checked task, leaving the section empty.
        row().requireViewById<View>(R.id.deleteButton).performClick()
        TestApp.settle { tasks(row()).isEmpty() }
    }
}

class OccurrenceChangeTest : TaskListActivityTest() {
    @Test
    fun anOccurrenceTappedInTheListIsChangedForThisTimeOnlyOrForAllFutureTimes() {
        val start = LocalDate.today().plusDays(1)
        ApplicationRepository.saveTaskWithNotification(null, FirestoreTask(createCuid(), "Swim", "", startDate = start,
            startTime = LocalTime(9, 0), participants = listOf(AccountRepository.currentPersonId()),
            repeatUnit = FirestoreTaskRepeatUnit.WEEK, repeatFrequency = 1))
        // Five weekly dates starting tomorrow, from weeks[0] to weeks[4].
        val weeks = (0..4).map { start.plusDays(7 * it) }
        // Waits until the fifth week has its task, so that all five days are drawn.
        TestApp.settle { tasks(day(weeks[4])).isNotEmpty() }

        fun edit(date: LocalDate, summary: String, choice: Int) {
            taskRow(day(date), "Swim").performClick()
            TestApp.through(list, TaskDetailsActivity::class.java) {
                it.save(summary)
                // Saving an occurrence brings up a dialog, where choice 0 changes only this date
                // and choice 1 changes this date and all later ones.
                TestApp.chooseInDialog(choice)
                TestApp.settle { it.isFinishing }
            }
        }
        edit(weeks[1], "Swim late", 0)
        edit(weeks[3], "Swim fast", 1)

        TestApp.settle { tasks(day(weeks[4])).single().endsWith("Swim fast") }
        val nine = LocalTime(9, 0).asTimeFormattedForDisplay()
        // Only week 1 becomes "Swim late", weeks 3 and 4 become "Swim fast", and weeks 0 and 2
        // keep the original title, all at 09:00.
        assertEquals(listOf("Swim", "Swim late", "Swim", "Swim fast", "Swim fast").map { "$nine $it" },
            weeks.map { tasks(day(it)).single() })
    }
}

class OnlyMineFilterTest : TaskListActivityTest() {
    @Test
    fun theMainMenuFiltersToOnlyMineAndOpensTheFamily() {
        val bob = TestApp.addPerson("Bob")
        val ann = AccountRepository.currentPersonId()
        for ((summary, who) in listOf("Ann's walk" to ann, "Bob's run" to bob)) {
            ApplicationRepository.saveTaskWithNotification(null, FirestoreTask(createCuid(), summary, "",
                startDate = LocalDate.today(), startTime = LocalTime(9, 0), participants = listOf(who)))
        }
        val today = LocalDate.today()
        TestApp.settle { tasks(day(today)).size == 2 }

        // menuTextRight opens the filter, and tapping rsh there leaves only the signed-up person's
        // task on today.
        menu(R.id.mainMenu, R.id.menuTextRight)
        TestApp.through(list, FilterActivity::class.java) {
            it.requireViewById<View>(R.id.rsh).performClick()
            it.requireViewById<View>(R.id.positiveText).performClick()
        }

        assertEquals(listOf("${LocalTime(9, 0).asTimeFormattedForDisplay()} Ann's walk"), tasks(day(today)))
        // The second-level menu is expected to be visible after the filter is applied.
        assertEquals(View.VISIBLE, list.requireViewById<View>(R.id.secondLevelMenu).visibility)
        menu(R.id.mainMenu, R.id.menuTextLeftFirst)
        assertEquals("no.alvatix.grus.app.component.ui.family.MyFamilyActivity",
            shadowOf(list).nextStartedActivity.component!!.className)
    }
}

class ListKeepsItsDayTest : TaskListActivityTest() {
    @Test
    fun aTaskThatArrivesLeavesTodayTheFirstRowShown() {
        val listView = list.requireViewById<ListView>(R.id.lvListView)
        val today = Const.MIN_DATE.daysUntil(LocalDate.today())
        // The list first opens with today's row at the top.
        TestApp.settle { listView.firstVisiblePosition == today }

        val date = LocalDate.today().plusDays(1)
        ApplicationRepository.saveTaskWithNotification(null, FirestoreTask(createCuid(), "Dentist", "", startDate = date))
        // Waits for the new task and for layout to finish before checking that the top row has not
        // moved.
        TestApp.settle { tasks(day(date)).isNotEmpty() && !listView.isLayoutRequested }
        assertEquals(today, listView.firstVisiblePosition)
    }
}
