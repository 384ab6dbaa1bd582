/*
 * Builds the screen that shows and edits one task, plus two extension functions that turn a task's
 * reminder flags and repeat settings into readable text for it. The activity keeps a working copy
 * in task. onCreate builds that copy from the intent extras. Each sub-screen result and the check
 * row replace it with a modified copy, and refresh redraws every row from it. OK merges the typed
 * summary and notes into it and saves through ApplicationRepository; delete works from the stored
 * originalTask. For an occurrence of a repeating task, both ask first whether the change is for
 * this time only or for all future times.
 */
package no.alvatix.grus.app.component.ui.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.almelia.client.ApiError
import com.almelia.client.Either
import com.almelia.client.UpdateTaskResponse
import com.almelia.client.fold
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.domain.LocalTime
import com.almelia.domain.language
import com.almelia.domain.languages.LanguageDe
import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskRepeatUnit
import com.almelia.repository.Repository
import java.util.Locale
import kotlinx.coroutines.launch
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.app.fragments.setListOfNames
import no.alvatix.grus.databinding.TaskDetailsBinding
import no.alvatix.grus.shared.repository.ApplicationRepository
import no.alvatix.grus.util.DateUtils

/**
 * Collects one localized phrase per set reminder flag, in a fixed order from earliest to latest,
 * and joins them as a sentence. For example, three chosen phrases A, B and C give "A, B" followed
 * by the R.string.and word and then "C"; two give A and B joined by that word alone. With no flags
 * set, it returns the R.string.no text.
 */
fun FirestoreTask.remindersDescription(context: Context): String {
    val components = arrayListOf<String>()
    if (this.reminderMonthBefore) components.add(context.getString(R.string.tr_one_month_before))
    if (this.reminderWeekBefore) components.add(context.getString(R.string.tr_a_week_before))
    if (this.reminderFourDaysBefore) components.add(context.getString(R.string.tr_four_day_before))
    if (this.reminderThreeDaysBefore) components.add(context.getString(R.string.tr_three_days_before))
    if (this.reminderDayBefore) components.add(context.getString(R.string.tr_the_day_before))
    // Full-day tasks list only the same-day clock-time reminders, and timed tasks only the offsets
    // before the start. Flags of the other kind are ignored even if they are set.
    if (this.fullDay) {
        if (this.reminderSameDayAt06) components.add(context.getString(R.string.tr_sameday_at_6))
        if (this.reminderSameDayAt08) components.add(context.getString(R.string.tr_sameday_at_8))
        if (this.reminderSameDayAt10) components.add(context.getString(R.string.tr_sameday_at_10))
        if (this.reminderSameDayAt12) components.add(context.getString(R.string.tr_sameday_at_12))
        if (this.reminderSameDayAt14) components.add(context.getString(R.string.tr_sameday_at_14))
        if (this.reminderSameDayAt16) components.add(context.getString(R.string.tr_sameday_at_16))
    } else {
        if (this.reminderAtStart) components.add(context.getString(R.string.tr_at_start))
        if (this.reminderFifteenMinutesBefore) components.add(context.getString(R.string.tr_15_mins_before))
        if (this.reminderThirtyMinutesBefore) components.add(context.getString(R.string.tr_30_mins_before))
        if (this.reminderFortyFiveMinutesBefore) components.add(context.getString(R.string.tr_45_mins_before))
        if (this.reminderOneHourBefore) components.add(context.getString(R.string.tr_1_hour_before))
        if (this.reminderTwoHoursBefore) components.add(context.getString(R.string.tr_2_hour_before))
        if (this.reminderThreeHoursBefore) components.add(context.getString(R.string.tr_3_hour_before))
        if (this.reminderFourHoursBefore) components.add(context.getString(R.string.tr_4_hour_before))
    }

    // Adds ", " before each phrase except the first and the last, and the and-word before the
    // last, so one phrase stands alone.
    var description = ""
    var i = 0
    while (i < components.size) {
        if (i > 0) {
            if (i + 1 == components.size) {
                description += " ${context.getString(R.string.and)} "
            } else {
                description += ", "
            }
        }
        // The predicate trims spaces and control characters from both ends of each resource
        // string, so the separators are not doubled.
        description += components[i].trim { it <= ' ' }
        i += 1
    }
    // Returning here keeps the substring(0, 1) call below from running on an empty string.
    if (description.isEmpty()) {
        return context.getString(R.string.no)
    } else if (language() !is LanguageDe) {
        description = description.toLowerCase(Locale.ROOT)
    }
    // Whatever the language, the first character is then uppercased.
    description = description.substring(0, 1).toUpperCase(Locale.ROOT) + description.substring(1)
    return description
}

/**
 * Keeps the generic td_repeat text when the unit is NONE, or when the frequency is outside 1 to 6,
 * because none of the branches match. A stop date is added on a second line only when the unit is
 * not NONE. For example, WEEK with frequency 2 and a stop date gives the every-second-week text, a
 * newline, the tsk_to word and the formatted date.
 */
fun FirestoreTask.repeatDescription(context: Context): String {
    var description = context.getString(R.string.td_repeat)
    if (this.repeatUnit != FirestoreTaskRepeatUnit.NONE) {
        if (this.repeatUnit == FirestoreTaskRepeatUnit.DAY) {
            if (this.repeatFrequency == 1) description = context.getString(R.string.tsk_repeat_every_day)
            if (this.repeatFrequency == 2) description = context.getString(R.string.tsk_repeat_every_second_day)
            if (this.repeatFrequency == 3) description = context.getString(R.string.tsk_repeat_every_third_day)
            if (this.repeatFrequency == 4) description = context.getString(R.string.tsk_repeat_every_fourth_day)
            if (this.repeatFrequency == 5) description = context.getString(R.string.tsk_repeat_every_fifth_day)
            if (this.repeatFrequency == 6) description = context.getString(R.string.tsk_repeat_every_sixth_day)
        }
        if (this.repeatUnit == FirestoreTaskRepeatUnit.WEEK) {
            if (this.repeatFrequency == 1) description = context.getString(R.string.tsk_repeat_every_week)
            if (this.repeatFrequency == 2) description = context.getString(R.string.tsk_repeat_every_second_week)
            if (this.repeatFrequency == 3) description = context.getString(R.string.tsk_repeat_every_third_week)
            if (this.repeatFrequency == 4) description = context.getString(R.string.tsk_repeat_every_fourth_week)
            if (this.repeatFrequency == 5) description = context.getString(R.string.tsk_repeat_every_fifth_week)
            if (this.repeatFrequency == 6) description = context.getString(R.string.tsk_repeat_every_sixth_week)
        }
        if (this.repeatUnit == FirestoreTaskRepeatUnit.MONTH) {
            if (this.repeatFrequency == 1) description = context.getString(R.string.tsk_repeat_every_month)
            if (this.repeatFrequency == 2) description = context.getString(R.string.tsk_repeat_every_second_month)
            if (this.repeatFrequency == 3) description = context.getString(R.string.tsk_repeat_every_third_month)
            if (this.repeatFrequency == 4) description = context.getString(R.string.tsk_repeat_every_fourth_month)
            if (this.repeatFrequency == 5) description = context.getString(R.string.tsk_repeat_every_fifth_month)
            if (this.repeatFrequency == 6) description = context.getString(R.string.tsk_repeat_every_sixth_month)
        }
        if (this.repeatUnit == FirestoreTaskRepeatUnit.YEAR) {
            if (this.repeatFrequency == 1) description = context.getString(R.string.tsk_repeat_every_year)
            if (this.repeatFrequency == 2) description = context.getString(R.string.tsk_repeat_every_second_year)
            if (this.repeatFrequency == 3) description = context.getString(R.string.tsk_repeat_every_third_year)
            if (this.repeatFrequency == 4) description = context.getString(R.string.tsk_repeat_every_fourth_year)
            if (this.repeatFrequency == 5) description = context.getString(R.string.tsk_repeat_every_fifth_year)
            if (this.repeatFrequency == 6) description = context.getString(R.string.tsk_repeat_every_sixth_year)
        }
        if (this.repeatStopDate != null) {
            description += "\n${context.getString(R.string.tsk_to)} "
            // The stop date is combined with a 12:00 time to make the date-time that formatNoTime
            // is called with.
            description += DateUtils.formatNoTime(this.repeatStopDate!!.toLocalDateTime(LocalTime(12, 0)))
        }
    }
    return description
}

/**
 * Shows and edits one task. Extras: TASK_ID for a stored task, with INSTANCE_DATE for an occurrence
 * of a repeating one, or GROUP or DATE for a new task. The When, Who, Visibility and Reminders rows
 * open their screens and take back what these return. OK saves and the delete row deletes; for an
 * occurrence of a repeating task both ask whether for this time only or for all future times.
 */
class TaskDetailsActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {
    private lateinit var binding: TaskDetailsBinding
    /**
     * This is the working copy. It is never mutated in place; every edit assigns a new copy, which
     * refresh displays and onPositiveClick saves.
     */
    private lateinit var task: FirestoreTask

    /** The task as stored, null for a new one. */
    private var originalTask: FirestoreTask? = null

    /** The date of the occurrence shown, for a repeating task. */
    private var instanceDate: LocalDate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These listeners read task only when a row is clicked, and by then the code below has set
        // it.
        binding.confirmationBar.setConfirmationClickListener(this)
        binding.llTaskWhenContainer.setOnClickListener { openWhen() }
        binding.llWho1.setOnClickListener {
            choosePersons(TaskWhoActivity::class.java, TaskWhoActivity.PARTICIPANTS, task.participants, REQUEST_WHO)
        }
        binding.llVisibility.setOnClickListener {
            choosePersons(TaskVisibilityActivity::class.java, TaskVisibilityActivity.HIDE_FROM, task.hideFrom, REQUEST_VISIBILITY)
        }
        binding.llReminderContainer.setOnClickListener {
            val intent = Intent(this, TaskReminderActivity::class.java)
                .putExtra(TaskReminderActivity.FULL_DAY, task.fullDay)
                .putExtra(TaskReminderActivity.REMINDERS, TaskReminderActivity.flags(task))
            startActivityForResult(intent, REQUEST_REMINDERS)
        }
        (binding.ivCheckBox.parent as View).setOnClickListener {
            // Toggling changes only the working copy; nothing is stored until OK is pressed.
            task = task.copy(checked = !task.checked)
            refresh()
        }
        binding.llDelete.setOnClickListener { delete() }

        // Without TASK_ID, a new task is created. A DATE extra takes precedence over GROUP; when
        // DATE is absent, GROUP must be present, or the !! throws.
        val taskId = intent.getStringExtra(TASK_ID)
        if (taskId == null) {
            val personId = AccountRepository.currentPersonId()
            task = intent.getStringExtra(DATE)?.let { Repository.createForDate(personId, LocalDate(it)) }
                ?: Repository.createForGroup(personId, FirestoreTaskGroup.valueOf(intent.getStringExtra(GROUP)!!))
            // The delete row is hidden for a new task because delete() requires originalTask to be
            // set.
            binding.llDelete.visibility = View.GONE
        } else {
            // The task must be found in AccountRepository, or the !! throws.
            val stored = AccountRepository.taskById(taskId)!!
            originalTask = stored
            instanceDate = intent.getStringExtra(INSTANCE_DATE)?.let { LocalDate(it) }
            // For an occurrence, only the working copy's startDate moves to the occurrence date;
            // originalTask keeps the stored start, which the save and delete calls receive
            // alongside it.
            task = instanceDate?.let { stored.copy(startDate = it) } ?: stored
        }
        // Summary and notes are filled in once here rather than in refresh, so redrawing after a
        // sub-screen does not overwrite the user's typing; onPositiveClick reads them back.
        binding.summary.setText(task.summary)
        binding.notes.setText(task.description)
        refresh()
    }

    /**
     * Redraws every row from task and should be called after each change to it. The repeat row,
     * its divider and the reminders row are shown only for the DATED group.
     */
    private fun refresh() {
        val dated = task.group == FirestoreTaskGroup.DATED
        binding.txtWhen2.text = messageCreator.getWhenString(task)
        binding.txtWhen1Repeat.text = task.repeatDescription(this)
        binding.llWhen1Repeat.visibility = if (dated) View.VISIBLE else View.GONE
        binding.llWhenRepeatDivider.visibility = binding.llWhen1Repeat.visibility
        binding.txtWho2.setListOfNames(names(task.participants), null, null)
        binding.txtVisibility.setListOfNames(names(task.hideFrom), null, getString(R.string.no))
        // Reminders are set for dated tasks only; the text is the row's second view.
        binding.llReminderContainer.visibility = binding.llWhen1Repeat.visibility
        (binding.llReminderContainer.getChildAt(1) as TextView).text = task.remindersDescription(this)
        binding.ivCheckBox.setImageResource(if (task.checked) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked)
    }

    /**
     * Keeps the order of sortedPersons, not of personIds. Ids with no matching person are dropped,
     * and a null list value gives an empty result.
     */
    private fun names(personIds: List<String>) =
        ApplicationRepository.sortedPersons.value.orEmpty().filter { it.id in personIds }.map { it.name }

    /**
     * The extras use plain string keys that onActivityResult reads back under the same names.
     * Start date and time travel as one LocalDateTime string, which onActivityResult parses with
     * fromString.
     */
    private fun openWhen() {
        val intent = Intent(this, TaskWhenActivity::class.java)
            .putExtra("group", task.group.name)
            .putExtra("startDateTime", task.startDate.toLocalDateTime(task.startTime).toString())
            .putExtra("fullDay", task.fullDay)
            .putExtra("duration", task.duration)
            .putExtra("repeatFrequency", task.repeatFrequency)
            .putExtra("repeatUnit", task.repeatUnit.name)
            // An empty stop date is how the repeat screens say "never".
            .putExtra("repeatStopDate", task.repeatStopDate?.toString() ?: "")
        startActivityForResult(intent, REQUEST_WHEN)
    }

    /**
     * putStringArrayListExtra requires an ArrayList, so the list is copied into one.
     */
    private fun choosePersons(screen: Class<*>, extra: String, personIds: List<String>, requestCode: Int) =
        startActivityForResult(Intent(this, screen).putStringArrayListExtra(extra, ArrayList(personIds)), requestCode)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled sub-screen, or one that returns no data, leaves the task unchanged.
        if (resultCode != RESULT_OK || data == null) return
        // The else branch handles REQUEST_REMINDERS and would also take any other request code.
        task = when (requestCode) {
            REQUEST_WHEN -> {
                // The group can change here. If it leaves DATED, refresh hides the repeat and
                // reminder rows, but the copy keeps their values.
                val start = LocalDateTime.fromString(data.getStringExtra("startDateTime")!!)
                // A missing duration or repeatFrequency becomes 0. A null or empty stop date
                // becomes null, matching the empty string that openWhen sends for no stop date.
                task.copy(
                    group = FirestoreTaskGroup.valueOf(data.getStringExtra("group")!!),
                    startDate = start.localDate,
                    startTime = start.localTime,
                    duration = data.getIntExtra("duration", 0),
                    fullDay = data.getBooleanExtra("fullDay", false),
                    repeatUnit = FirestoreTaskRepeatUnit.valueOf(data.getStringExtra("repeatUnit")!!),
                    repeatFrequency = data.getIntExtra("repeatFrequency", 0),
                    repeatStopDate = data.getStringExtra("repeatStopDate")?.takeIf { it != "" }?.let { LocalDate(it) }
                )
            }
            REQUEST_WHO -> task.copy(participants = data.getStringArrayListExtra(TaskWhoActivity.PARTICIPANTS)!!)
            REQUEST_VISIBILITY -> task.copy(hideFrom = data.getStringArrayListExtra(TaskVisibilityActivity.HIDE_FROM)!!)
            else -> TaskReminderActivity.withFlags(task, data.getBooleanArrayExtra(TaskReminderActivity.REMINDERS)!!)
        }
        refresh()
    }

    override fun onNegativeClick() {
        // Closes the screen without saving; all edits to the working copy are dropped.
        finish()
    }

    override fun onPositiveClick() {
        // The summary is trimmed before the check below, so a summary of only spaces counts as
        // missing; the notes are kept as typed.
        task = task.copy(summary = binding.summary.text.toString().trim(), description = binding.notes.text.toString())
        if (task.summary.isEmpty()) {
            showSimpleDialog(null, getString(R.string.summary_missing))
            return
        }
        val original = originalTask
        val date = instanceDate
        // A new task, or a stored task not opened as an occurrence, is saved directly;
        // originalTask may be null here.
        if (original == null || date == null) {
            done(ApplicationRepository.saveTaskWithNotification(original, task))
        } else {
            // The this-time save runs at once in the dialog's click. The all-future save runs as a
            // suspend lambda in lifecycleScope.
            askWhich({ done(ApplicationRepository.saveTaskAsException(task, original, date)) },
                { done(ApplicationRepository.saveTaskAsAllFuture(original, task, date)) })
        }
    }

    private fun delete() {
        // Reached only for a stored task, because onCreate hides the delete row for new ones.
        val original = originalTask!!
        val date = instanceDate
        if (date == null) {
            done(ApplicationRepository.deleteTask(original))
        } else {
            // The all-future delete also receives the working copy, whose startDate is the
            // occurrence date.
            askWhich({ done(ApplicationRepository.deleteTaskAsException(original, date)) },
                { done(ApplicationRepository.deleteTaskAllFuture(original, task, date)) })
        }
    }

    /** Asks whether a change to an occurrence is for this time only or for all future times. */
    private fun askWhich(thisTime: () -> Unit, allFuture: suspend () -> Unit) {
        // Item 0 runs thisTime directly and item 1 launches allFuture in lifecycleScope, which
        // cancels it if the activity is destroyed. Dismissing the dialog without choosing does
        // nothing.
        AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.only_this_time), getString(R.string.all_future_times))) { _, which ->
                if (which == 0) thisTime() else lifecycleScope.launch { allFuture() }
            }
            .show()
    }

    /**
     * The first lambda shows an error dialog and leaves the screen open for another try; the
     * second closes the screen.
     */
    private fun done(result: Either<ApiError, UpdateTaskResponse>) =
        result.fold({ showSimpleDialog(getString(R.string.error2), getString(R.string.error)) }, { finish() })

    companion object {
        // TASK_ID, INSTANCE_DATE, GROUP and DATE are the intent extra keys that callers set to
        // open this screen.
        const val TASK_ID = "taskId"
        const val INSTANCE_DATE = "instanceDate"
        const val GROUP = "group"
        const val DATE = "date"
        // The request codes tell onActivityResult which sub-screen returned a result.
        private const val REQUEST_WHEN = 1
        private const val REQUEST_WHO = 2
        private const val REQUEST_VISIBILITY = 3
        // No branch in onActivityResult names this code; its results are handled by the else
        // branch.
        private const val REQUEST_REMINDERS = 4
    }
}
