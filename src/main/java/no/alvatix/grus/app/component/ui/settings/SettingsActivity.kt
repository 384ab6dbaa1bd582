/*
 * Shows and edits three groups of reminder settings and returns them to the caller: a time for
 * each weekday, the weekdays on which undated tasks remind, and a weekly or monthly interval with
 * a day for future tasks. onCreate loads the values from the starting intent. Each settings row
 * opens a sub-activity that is given the current values, and onActivityResult copies the returned
 * values back and rebuilds the summary texts through refreshLayout. The private fields are the
 * only shared state; they are also saved to and restored from the instance-state bundle. Every
 * intent and bundle uses the same string keys, so renaming a key means changing it at each put and
 * get site. The positive button sends all values back as the activity result, while the negative
 * button closes without one.
 */
package no.alvatix.grus.app.component.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import java.util.Locale
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.SettingsBinding
import no.alvatix.grus.util.DateUtils

/**
 * Implements ConfirmationClickListener so the confirmation bar can call onPositiveClick and
 * onNegativeClick directly on this activity.
 */
class SettingsActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {

    private lateinit var binding: SettingsBinding

    /**
     * Times are kept as strings and passed unchanged to DateUtils.formatTime. "1200" is the
     * fallback at every place a time is read, so a missing key never leaves a time null.
     */
    private var reminderTasksMondayTime: String = "1200"
    private var reminderTasksTuesdayTime: String = "1200"
    private var reminderTasksWednesdayTime: String = "1200"
    private var reminderTasksThursdayTime: String = "1200"
    private var reminderTasksFridayTime: String = "1200"
    private var reminderTasksSaturdayTime: String = "1200"
    private var reminderTasksSundayTime: String = "1200"

    /**
     * These start as null but are filled by remindersFromIntent during onCreate. tasksSummary and
     * onSaveInstanceState unwrap them with !!, so that call must come before either of them runs.
     */
    private var reminderUndatedTaskMonday: Boolean? = null
    private var reminderUndatedTaskTuesday: Boolean? = null
    private var reminderUndatedTaskWednesday: Boolean? = null
    private var reminderUndatedTaskThursday: Boolean? = null
    private var reminderUndatedTaskFriday: Boolean? = null
    private var reminderUndatedTaskSaturday: Boolean? = null
    private var reminderUndatedTaskSunday: Boolean? = null

    /**
     * These may stay null. futureTasksSummary treats any value other than "WEEK" as monthly, and
     * the summary helpers treat any unmatched day as Sunday.
     */
    private var reminderFutureTasks: String? = null
    private var reminderFutureTasksDay: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without this registration the confirmation bar's buttons would not reach onPositiveClick
        // or onNegativeClick.
        binding.confirmationBar.setConfirmationClickListener(this)

        // Must run before the first refreshLayout in onResume, because tasksSummary unwraps the
        // day flags and would throw while they are still null.
        remindersFromIntent(intent)

        // Opens the per-day time editor with all seven current times. The request code is what
        // lets onActivityResult choose the matching block for the reply.
        binding.llTime.setOnClickListener { view ->
            val intent = Intent(this@SettingsActivity, PersonRemindersTimeActivity::class.java)
            intent.putExtra("reminderTasksMondayTime", reminderTasksMondayTime)
            intent.putExtra("reminderTasksTuesdayTime", reminderTasksTuesdayTime)
            intent.putExtra("reminderTasksWednesdayTime", reminderTasksWednesdayTime)
            intent.putExtra("reminderTasksThursdayTime", reminderTasksThursdayTime)
            intent.putExtra("reminderTasksFridayTime", reminderTasksFridayTime)
            intent.putExtra("reminderTasksSaturdayTime", reminderTasksSaturdayTime)
            intent.putExtra("reminderTasksSundayTime", reminderTasksSundayTime)
            // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
            // activities above it are cleared instead of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(intent, PERSON_REMINDERS_TIME)
        }

        // Opens the weekday picker for undated-task reminders with all seven current flags, under
        // the PERSON_REMINDERS_DAY request code.
        binding.llUrgent.setOnClickListener { view ->
            val day = Intent(this@SettingsActivity, PersonRemindersDayActivity::class.java)
            day.putExtra("reminderUndatedTaskMonday", reminderUndatedTaskMonday)
            day.putExtra("reminderUndatedTaskTuesday", reminderUndatedTaskTuesday)
            day.putExtra("reminderUndatedTaskWednesday", reminderUndatedTaskWednesday)
            day.putExtra("reminderUndatedTaskThursday", reminderUndatedTaskThursday)
            day.putExtra("reminderUndatedTaskFriday", reminderUndatedTaskFriday)
            day.putExtra("reminderUndatedTaskSaturday", reminderUndatedTaskSaturday)
            day.putExtra("reminderUndatedTaskSunday", reminderUndatedTaskSunday)
            day.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(day, PERSON_REMINDERS_DAY)
        }

        // Opens the future-task editor with the current interval and day, either of which may be
        // null.
        binding.llBeautifulDay.setOnClickListener { view ->
            val future = Intent(this@SettingsActivity, PersonRemindersFutureActivity::class.java)
            future.putExtra("reminderFutureTasks", reminderFutureTasks)
            future.putExtra("reminderFutureTasksDay", reminderFutureTasksDay)
            future.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(future, PERSON_REMINDERS_FUTURE)
        }
    }

    /**
     * A result is applied only when its request code matches and the sub-activity returned
     * RESULT_OK. In that case data!! assumes the sub-activity attached an intent. Missing times
     * fall back to "1200" and missing day flags to false. The start intent defaults missing flags
     * to true, so an absent key means different things depending on where it is read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PERSON_REMINDERS_TIME && resultCode == RESULT_OK) {
            reminderTasksMondayTime = data!!.getStringExtra("reminderTasksMondayTime") ?: "1200"
            reminderTasksTuesdayTime = data.getStringExtra("reminderTasksTuesdayTime") ?: "1200"
            reminderTasksWednesdayTime = data.getStringExtra("reminderTasksWednesdayTime") ?: "1200"
            reminderTasksThursdayTime = data.getStringExtra("reminderTasksThursdayTime") ?: "1200"
            reminderTasksFridayTime = data.getStringExtra("reminderTasksFridayTime") ?: "1200"
            reminderTasksSaturdayTime = data.getStringExtra("reminderTasksSaturdayTime") ?: "1200"
            reminderTasksSundayTime = data.getStringExtra("reminderTasksSundayTime") ?: "1200"
        }
        if (requestCode == PERSON_REMINDERS_DAY && resultCode == RESULT_OK) {
            reminderUndatedTaskMonday = data!!.getBooleanExtra("reminderUndatedTaskMonday", false)
            reminderUndatedTaskTuesday = data.getBooleanExtra("reminderUndatedTaskTuesday", false)
            reminderUndatedTaskWednesday = data.getBooleanExtra("reminderUndatedTaskWednesday", false)
            reminderUndatedTaskThursday = data.getBooleanExtra("reminderUndatedTaskThursday", false)
            reminderUndatedTaskFriday = data.getBooleanExtra("reminderUndatedTaskFriday", false)
            reminderUndatedTaskSaturday = data.getBooleanExtra("reminderUndatedTaskSaturday", false)
            reminderUndatedTaskSunday = data.getBooleanExtra("reminderUndatedTaskSunday", false)
        }
        // Both future values are overwritten, so a key the editor leaves out becomes null here
        // rather than keeping its old value.
        if (requestCode == PERSON_REMINDERS_FUTURE && resultCode == RESULT_OK) {
            reminderFutureTasks = data!!.getStringExtra("reminderFutureTasks")
            reminderFutureTasksDay = data.getStringExtra("reminderFutureTasksDay")
        }

        // Runs for every result, including cancelled ones and unknown request codes, so the
        // summaries always match the current fields.
        refreshLayout()
    }

    /**
     * The framework calls this after onCreate, so the restored values replace the ones that
     * remindersFromIntent read from the intent. getBoolean yields false for a missing key, while
     * the start intent defaults to true.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        reminderTasksMondayTime = savedInstanceState.getString("reminderTasksMondayTime") ?: "1200"
        reminderTasksTuesdayTime = savedInstanceState.getString("reminderTasksTuesdayTime") ?: "1200"
        reminderTasksWednesdayTime = savedInstanceState.getString("reminderTasksWednesdayTime") ?: "1200"
        reminderTasksThursdayTime = savedInstanceState.getString("reminderTasksThursdayTime") ?: "1200"
        reminderTasksFridayTime = savedInstanceState.getString("reminderTasksFridayTime") ?: "1200"
        reminderTasksSaturdayTime = savedInstanceState.getString("reminderTasksSaturdayTime") ?: "1200"
        reminderTasksSundayTime = savedInstanceState.getString("reminderTasksSundayTime") ?: "1200"
        reminderFutureTasks = savedInstanceState.getString("reminderFutureTasks")
        reminderFutureTasksDay = savedInstanceState.getString("reminderFutureTasksDay")

        reminderUndatedTaskMonday = savedInstanceState.getBoolean("reminderUndatedTaskMonday")
        reminderUndatedTaskTuesday = savedInstanceState.getBoolean("reminderUndatedTaskTuesday")
        reminderUndatedTaskWednesday =  savedInstanceState.getBoolean("reminderUndatedTaskWednesday")
        reminderUndatedTaskThursday =  savedInstanceState.getBoolean("reminderUndatedTaskThursday")
        reminderUndatedTaskFriday = savedInstanceState.getBoolean("reminderUndatedTaskFriday")
        reminderUndatedTaskSaturday = savedInstanceState.getBoolean("reminderUndatedTaskSaturday")
        reminderUndatedTaskSunday = savedInstanceState.getBoolean("reminderUndatedTaskSunday")
    }

    /**
     * The keys written here must match those read in onRestoreInstanceState. The future strings
     * may be written as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("reminderTasksMondayTime", reminderTasksMondayTime)
        outState.putString("reminderTasksTuesdayTime", reminderTasksTuesdayTime)
        outState.putString("reminderTasksWednesdayTime", reminderTasksWednesdayTime)
        outState.putString("reminderTasksThursdayTime", reminderTasksThursdayTime)
        outState.putString("reminderTasksFridayTime", reminderTasksFridayTime)
        outState.putString("reminderTasksSaturdayTime", reminderTasksSaturdayTime)
        outState.putString("reminderTasksSundayTime", reminderTasksSundayTime)
        outState.putString("reminderFutureTasks", reminderFutureTasks)
        outState.putString("reminderFutureTasksDay", reminderFutureTasksDay)
        // The !! holds only because onCreate has already filled every day flag through
        // remindersFromIntent.
        outState.putBoolean("reminderUndatedTaskMonday", reminderUndatedTaskMonday!!)
        outState.putBoolean("reminderUndatedTaskTuesday", reminderUndatedTaskTuesday!!)
        outState.putBoolean("reminderUndatedTaskWednesday", reminderUndatedTaskWednesday!!)
        outState.putBoolean("reminderUndatedTaskThursday", reminderUndatedTaskThursday!!)
        outState.putBoolean("reminderUndatedTaskFriday", reminderUndatedTaskFriday!!)
        outState.putBoolean("reminderUndatedTaskSaturday", reminderUndatedTaskSaturday!!)
        outState.putBoolean("reminderUndatedTaskSunday", reminderUndatedTaskSunday!!)
    }

    /**
     * Packs every field under the same keys the caller used to start this activity, so the caller
     * can read the edited values back exactly as it sent them.
     */
    override fun onPositiveClick() {
        val reminders = Intent()
        reminders.putExtra("reminderTasksMondayTime", reminderTasksMondayTime)
        reminders.putExtra("reminderTasksTuesdayTime", reminderTasksTuesdayTime)
        reminders.putExtra("reminderTasksWednesdayTime", reminderTasksWednesdayTime)
        reminders.putExtra("reminderTasksThursdayTime", reminderTasksThursdayTime)
        reminders.putExtra("reminderTasksFridayTime", reminderTasksFridayTime)
        reminders.putExtra("reminderTasksSaturdayTime", reminderTasksSaturdayTime)
        reminders.putExtra("reminderTasksSundayTime", reminderTasksSundayTime)

        reminders.putExtra("reminderUndatedTaskMonday", reminderUndatedTaskMonday)
        reminders.putExtra("reminderUndatedTaskTuesday", reminderUndatedTaskTuesday)
        reminders.putExtra("reminderUndatedTaskWednesday", reminderUndatedTaskWednesday)
        reminders.putExtra("reminderUndatedTaskThursday", reminderUndatedTaskThursday)
        reminders.putExtra("reminderUndatedTaskFriday", reminderUndatedTaskFriday)
        reminders.putExtra("reminderUndatedTaskSaturday", reminderUndatedTaskSaturday)
        reminders.putExtra("reminderUndatedTaskSunday", reminderUndatedTaskSunday)

        reminders.putExtra("reminderFutureTasks", reminderFutureTasks)
        reminders.putExtra("reminderFutureTasksDay", reminderFutureTasksDay)

        // setResult must come before finish so the caller receives RESULT_OK together with these
        // extras.
        setResult(RESULT_OK, reminders)
        finish()
    }

    /**
     * Finishes without calling setResult, so the caller gets the default cancelled result and none
     * of the edits made on this screen.
     */
    override fun onNegativeClick() {
        finish()
    }

    /**
     * Sets every field from the launching intent. Missing times become "1200", missing day flags
     * become true (all days selected), and missing future values stay null.
     */
    private fun remindersFromIntent(reminders: Intent) {
        reminderTasksMondayTime = reminders.getStringExtra("reminderTasksMondayTime") ?: "1200"
        reminderTasksTuesdayTime = reminders.getStringExtra("reminderTasksTuesdayTime") ?: "1200"
        reminderTasksWednesdayTime = reminders.getStringExtra("reminderTasksWednesdayTime") ?: "1200"
        reminderTasksThursdayTime = reminders.getStringExtra("reminderTasksThursdayTime") ?: "1200"
        reminderTasksFridayTime = reminders.getStringExtra("reminderTasksFridayTime") ?: "1200"
        reminderTasksSaturdayTime = reminders.getStringExtra("reminderTasksSaturdayTime") ?: "1200"
        reminderTasksSundayTime = reminders.getStringExtra("reminderTasksSundayTime") ?: "1200"
        reminderFutureTasks = reminders.getStringExtra("reminderFutureTasks")
        reminderFutureTasksDay = reminders.getStringExtra("reminderFutureTasksDay")

        reminderUndatedTaskMonday = reminders.getBooleanExtra("reminderUndatedTaskMonday", true)
        reminderUndatedTaskTuesday = reminders.getBooleanExtra("reminderUndatedTaskTuesday", true)
        reminderUndatedTaskWednesday =  reminders.getBooleanExtra("reminderUndatedTaskWednesday", true)
        reminderUndatedTaskThursday =  reminders.getBooleanExtra("reminderUndatedTaskThursday", true)
        reminderUndatedTaskFriday = reminders.getBooleanExtra("reminderUndatedTaskFriday", true)
        reminderUndatedTaskSaturday = reminders.getBooleanExtra("reminderUndatedTaskSaturday", true)
        reminderUndatedTaskSunday = reminders.getBooleanExtra("reminderUndatedTaskSunday", true)
    }

    /**
     * Rebuilds the summaries on every resume, which also covers values restored after recreation.
     * onActivityResult calls refreshLayout as well, so after a sub-activity returns the texts are
     * built twice.
     */
    override fun onResume() {
        super.onResume()
        refreshLayout()
    }

    /**
     * Sets the four summary texts from the current fields. txtSetting always gets the same fixed
     * string.
     */
    private fun refreshLayout() {
        binding.txtSetting.text = getString(R.string.setting_fixed)
        binding.txtReminderTimeSummary.text = timeSummary()
        // The result is the localized prefix, one space, then the weekday phrase from
        // tasksSummary.
        binding.txtReminderTasksSummary.text = getString(R.string.urgent_reminder) + ' ' + tasksSummary()
        binding.txtReminderFutureTasksSummary.text = getString(R.string.beautiful_day_remainder) + ' ' + futureTasksSummary()
    }

    /**
     * Builds a phrase listing the selected weekdays in order from Monday to Sunday, each
     * lowercased with Locale.ROOT. For example, with only Monday, Wednesday and Friday set, the
     * result is the "each" string, then "monday, wednesday", then the "and" string, then "friday".
     */
    private fun tasksSummary(): String {
        val selectedDays: MutableList<String> = ArrayList()

        if (reminderUndatedTaskMonday!!)
            selectedDays.add(getString(R.string.monday).lowercase(Locale.ROOT))
        if (reminderUndatedTaskTuesday!!)
            selectedDays.add(getString(R.string.tuesday).lowercase(Locale.ROOT))
        if (reminderUndatedTaskWednesday!!)
            selectedDays.add(getString(R.string.wednesday).lowercase(Locale.ROOT))
        if (reminderUndatedTaskThursday!!)
            selectedDays.add(getString(R.string.thursday).lowercase(Locale.ROOT))
        if (reminderUndatedTaskFriday!!)
            selectedDays.add(getString(R.string.friday).lowercase(Locale.ROOT))
        if (reminderUndatedTaskSaturday!!)
            selectedDays.add(getString(R.string.saturday).lowercase(Locale.ROOT))
        if (reminderUndatedTaskSunday!!)
            selectedDays.add(getString(R.string.sunday).lowercase(Locale.ROOT))

        // When all seven days are selected, a single "all days" string replaces the list.
        if (selectedDays.count() == 7) {
            return getString(R.string.all_days)
        }

        // With no day selected, the loop adds nothing, so the result is just the "each" string
        // followed by a trailing space.
        var message = getString(R.string.each) + ' '

        // Every item after the first gets a separator. The last item gets the "and" word with a
        // space on each side, and the others get ", ". With two days this gives "each monday and
        // tuesday".
        for (i in selectedDays.indices) {
            if (i > 0) {
                message += if (i + 1 == selectedDays.count())
                         " " + getString(R.string.and) + " "
                    else
                        ", "
            }
            message += selectedDays[i]
        }
        return message
    }

    /**
     * Maps the stored weekday name to a weekly summary string. Null or any unrecognized value
     * falls through to the Sunday text.
     */
    private fun futureTasksSummaryForWeek(): String {
        return when (reminderFutureTasksDay) {
             "MONDAY" -> getString(R.string.settings_every_week_on_monday)
             "TUESDAY" -> getString(R.string.settings_every_week_on_tuesday)
             "WEDNESDAY" -> getString(R.string.settings_every_week_on_wednesday)
             "THURSDAY" -> getString(R.string.settings_every_week_on_thursday)
             "FRIDAY" -> getString(R.string.settings_every_week_on_friday)
             "SATURDAY" -> getString(R.string.settings_every_week_on_saturday)
             else -> getString(R.string.settings_every_week_on_sunday)
         }
    }

    /**
     * Same mapping as the weekly version but with the monthly strings. Null or unknown days again
     * fall through to Sunday.
     */
    private fun futureTasksSummaryForMonth(): String {
        return when (reminderFutureTasksDay) {
            "MONDAY" -> getString(R.string.settings_every_month_on_monday)
            "TUESDAY" -> getString(R.string.settings_every_month_on_tuesday)
            "WEDNESDAY" -> getString(R.string.settings_every_month_on_wednesday)
            "THURSDAY" -> getString(R.string.settings_every_month_on_thursday)
            "FRIDAY" -> getString(R.string.settings_every_month_on_friday)
            "SATURDAY" -> getString(R.string.settings_every_month_on_saturday)
            else -> getString(R.string.settings_every_month_on_sunday)
        }
    }

    /**
     * Only the exact string "WEEK" selects the weekly text. Null and every other value produce the
     * monthly text.
     */
    private fun futureTasksSummary(): String {
        return if (reminderFutureTasks == "WEEK") futureTasksSummaryForWeek() else futureTasksSummaryForMonth()
    }

    /**
     * Compares each day's time with Monday's. If all seven match, one "every day at" line shows
     * Monday's formatted time; otherwise a generic "different times" message is shown. For
     * example, all days at "1200" gives the every-day line, while Saturday alone at a different
     * value gives the generic message.
     */
    private fun timeSummary(): String {
        if (reminderTasksMondayTime != reminderTasksTuesdayTime ||
                reminderTasksMondayTime != reminderTasksWednesdayTime ||
                reminderTasksMondayTime != reminderTasksThursdayTime ||
                reminderTasksMondayTime != reminderTasksFridayTime ||
                reminderTasksMondayTime != reminderTasksSaturdayTime ||
                reminderTasksMondayTime != reminderTasksSundayTime)
        {
            return getString(R.string.settings_different_times)
        }
        return getString(R.string.settings_everday_at) + " " + DateUtils.formatTime(reminderTasksMondayTime)
    }

    /**
     * Request codes tagging each sub-activity launch. They only need to differ from one another so
     * onActivityResult can tell the replies apart.
     */
    companion object {
        private const val PERSON_REMINDERS_TIME = 28892
        private const val PERSON_REMINDERS_DAY = 33662
        private const val PERSON_REMINDERS_FUTURE = 33665
    }
}
