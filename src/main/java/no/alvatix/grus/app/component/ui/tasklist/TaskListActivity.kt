/*
 * The screen builds a new list adapter in showList whenever the shown group, the filter or the
 * view model's section data changes. show sets group and a one-time opening row, openAt. showList
 * applies that row once data has arrived, and otherwise keeps the list's scroll place. The filter
 * state lives in showJustMine and hideRoutines; it is sent to FilterActivity, read back in
 * onActivityResult and then shown in the second level menu. Taps on tasks, days and sections
 * become intents for TaskDetailsActivity, carrying a task id, a date or a group name.
 */
package no.alvatix.grus.app.component.ui.tasklist

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.almelia.domain.Const
import com.almelia.domain.LocalDate
import com.almelia.repository.DayData
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskInstanceDocument
import com.almelia.repository.Repository
import com.almelia.repository.isRepeated

import kotlinx.coroutines.launch

import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.adapter.BaseTaskListAdapter
import no.alvatix.grus.app.component.ui.adapter.TaskListAdapter
import no.alvatix.grus.app.component.ui.adapter.UndatedTasksListAdapter
import no.alvatix.grus.app.component.ui.family.MyFamilyActivity
import no.alvatix.grus.app.component.ui.task.TaskDetailsActivity
import no.alvatix.grus.app.component.ui.view.MenuBarView
import no.alvatix.grus.app.component.ui.view.MenuBarView.Position
import no.alvatix.grus.app.fragments.setImageKey
import no.alvatix.grus.app.viewmodel.TaskListViewModel
import no.alvatix.grus.databinding.TaskListBinding
import no.alvatix.grus.shared.repository.ApplicationRepository

/**
 * The task list. The main menu opens the family screen, the filter and a new task; the first
 * level menu switches between the days (from today on) and the soon and someday tasks; the second
 * level shows the filter in force. A tap on a task opens it, a swipe checks it off or on, and a
 * tap on a day or a section opens a new task there.
 */
class TaskListActivity : BaseActivity(), BaseTaskListAdapter.TaskListAdapterInterface {
    private lateinit var binding: TaskListBinding
    /**
     * Scoped to the activity, so the sections outlive a configuration change.
     */
    private val viewModel: TaskListViewModel by viewModels()

    /** DATED shows the days, SOON or SOMEDAY that section. */
    private var group = FirestoreTaskGroup.DATED
    /**
     * Each new adapter receives this as setIsAll(!showJustMine). Both filter flags start false and
     * change only through FilterActivity's result.
     */
    private var showJustMine = false
    private var hideRoutines = false

    /** The row that the list opens at once its data is there; null keeps its place. */
    private var openAt: Int? = null
    /** The row last selected, which the list reads back as 0 from setAdapter until its next layout. */
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each menu item goes through the item helper below, which sets its text, shows it and
        // binds its click.
        binding.mainMenu.item(Position.LEFT_FIRST, R.string.family) {
            startActivity(Intent(this, MyFamilyActivity::class.java))
        }
        binding.mainMenu.item(Position.RIGHT, R.string.filter) { openFilter() }
        binding.mainMenu.setMenuItemVisibility(Position.PLUS, View.VISIBLE)
        binding.mainMenu.setMenuItemClickListener(Position.PLUS) {
            // A new task opened from the plus button starts in the group shown now.
            openTask(Intent().putExtra(TaskDetailsActivity.GROUP, group.name))
        }
        binding.firstLevelMenu.item(Position.LEFT_FIRST, R.string.calendar) { show(FirestoreTaskGroup.DATED) }
        binding.firstLevelMenu.item(Position.LEFT_SECOND, R.string.urgent) { show(FirestoreTaskGroup.SOON) }
        binding.firstLevelMenu.item(Position.RIGHT, R.string.beatiful_day) { show(FirestoreTaskGroup.SOMEDAY) }
        binding.secondLevelMenu.setMenuItemText(Position.LEFT_FIRST, getString(R.string.only_mine))
        binding.secondLevelMenu.setMenuItemText(Position.LEFT_SECOND, getString(R.string.hide_routines))
        binding.secondLevelMenu.setOnClickListener { openFilter() }
        // Both filter flags are false at this point, so this call hides the second level menu.
        showFilter()

        // A null person clears both the picture key and the name.
        ApplicationRepository.currentUserPerson.observe(this) { person ->
            binding.imageView1.setImageKey(person?.let { it.size + it.color })
            binding.txtDate.text = person?.name
        }
        // Each source redraws the list only when its group is the one shown, so an update to the
        // undated sections does not reset the calendar.
        viewModel.datedTaskSections.observe(this) { if (group == FirestoreTaskGroup.DATED) showList() }
        viewModel.undatedTaskSections.observe(this) { if (group != FirestoreTaskGroup.DATED) showList() }
        // Must come after the observers. It sets openAt to today's row, and showList keeps that
        // row pending if the data has not arrived yet.
        show(FirestoreTaskGroup.DATED)
    }

    private fun MenuBarView.item(position: Position, text: Int, onClick: () -> Unit) {
        setMenuItemText(position, getString(text))
        setMenuItemVisibility(position, View.VISIBLE)
        setMenuItemClickListener(position, onClick)
    }

    private fun show(shown: FirestoreTaskGroup) {
        group = shown
        binding.firstLevelMenu.setMenuItemSelected(Position.LEFT_FIRST, shown == FirestoreTaskGroup.DATED)
        binding.firstLevelMenu.setMenuItemSelected(Position.LEFT_SECOND, shown == FirestoreTaskGroup.SOON)
        binding.firstLevelMenu.setMenuItemSelected(Position.RIGHT, shown == FirestoreTaskGroup.SOMEDAY)
        // For DATED, openAt is the number of days from Const.MIN_DATE to today, which is the dated
        // list's row for today. For example, a today 30 days after MIN_DATE gives row 30. The
        // undated lists open at their top.
        openAt = if (shown == FirestoreTaskGroup.DATED) Const.MIN_DATE.daysUntil(LocalDate.today()) else 0
        showList()
    }

    private fun showList() {
        // With no section data yet, return leaves both the list and openAt as they are, so the
        // pending row is applied on the data's first emission.
        val adapter = if (group == FirestoreTaskGroup.DATED) {
            TaskListAdapter(this, viewModel.datedTaskSections.value ?: return, this, imageCreator)
        } else {
            val sections = viewModel.undatedTaskSections.value ?: return
            // SOON and SOMEDAY share one source, and the sections are split between them by each
            // section's group.
            UndatedTasksListAdapter(this, sections.filter { it.group == group }, this, imageCreator)
        }
        // A new adapter carries no earlier settings, so both filters are set on it every time.
        adapter.setIsAll(!showJustMine)
        adapter.setHideRoutines(hideRoutines)
        // Uses openAt when it is set. Otherwise, while a layout is pending after a recent
        // setAdapter, it uses the stored row, because firstVisiblePosition would read 0. Failing
        // both, it uses the current first visible row. Example: two emissions arrive before a
        // layout; the first sets row 40, and the second finds the layout pending and reuses 40
        // instead of jumping to 0.
        val position = openAt ?: if (binding.lvListView.isLayoutRequested) selected else binding.lvListView.firstVisiblePosition
        // openAt is used only once, so later data updates keep the user's place.
        openAt = null
        selected = position
        binding.lvListView.adapter = adapter
        binding.lvListView.setSelection(position)
    }

    private fun openFilter() {
        val intent = Intent(this, FilterActivity::class.java)
            .putExtra(FilterActivity.SHOW_JUST_MINE, showJustMine)
            .putExtra(FilterActivity.HIDE_WEEKLY_ROUTINES, hideRoutines)
        // The result comes back to onActivityResult under REQUEST_FILTER.
        startActivityForResult(intent, REQUEST_FILTER)
    }

    private fun showFilter() {
        binding.secondLevelMenu.setMenuItemVisibility(Position.LEFT_FIRST, if (showJustMine) View.VISIBLE else View.GONE)
        binding.secondLevelMenu.setMenuItemVisibility(Position.LEFT_SECOND, if (hideRoutines) View.VISIBLE else View.GONE)
        // The bar shows only the active filters, and hides itself when neither filter is on.
        binding.secondLevelMenu.visibility = if (showJustMine || hideRoutines) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel, or a result without data, keeps the current filter. A missing extra counts as
        // false.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null) {
            showJustMine = data.getBooleanExtra(FilterActivity.SHOW_JUST_MINE, false)
            hideRoutines = data.getBooleanExtra(FilterActivity.HIDE_WEEKLY_ROUTINES, false)
            showFilter()
            showList()
        }
    }

    private fun openTask(extras: Intent) {
        // setClass turns the intent, which so far carries only extras, into an explicit intent for
        // TaskDetailsActivity.
        startActivity(extras.setClass(this, TaskDetailsActivity::class.java))
    }

    override fun onAddTaskForDate(daydate: DayData) {
        val date = daydate.date
        // A day row has a date and sends DATE in its string form. A section row has no date and
        // sends its group name instead.
        openTask(if (date != null) Intent().putExtra(TaskDetailsActivity.DATE, date.toString())
            else Intent().putExtra(TaskDetailsActivity.GROUP, daydate.group.name))
    }

    override fun onDeleteCheckedUndatedTasks() {
        // Without a loaded account, nothing is deleted.
        val accountId = ApplicationRepository.account.value?.accountId ?: return
        // Runs in lifecycleScope, so the call is cancelled if the activity is destroyed first.
        lifecycleScope.launch { Repository.deleteCheckedSoonTasks(accountId) }
    }

    override fun onCheckedClickTask(taskInstance: FirestoreTaskInstanceDocument, isChecked: Boolean) {
        viewModel.toggleTaskInstanceChecked(taskInstance, isChecked)
    }

    override fun onClickTask(taskInstance: FirestoreTaskInstanceDocument) {
        val intent = Intent().putExtra(TaskDetailsActivity.TASK_ID, taskInstance.base.id)
        // An occurrence of a repeating task is edited on its own date.
        if (taskInstance.base.isRepeated()) {
            intent.putExtra(TaskDetailsActivity.INSTANCE_DATE, taskInstance.recurrenceDate.toString())
        }
        openTask(intent)
    }

    companion object {
        /**
         * onActivityResult matches this code to pick out the filter's result.
         */
        private const val REQUEST_FILTER = 1044
    }
}
