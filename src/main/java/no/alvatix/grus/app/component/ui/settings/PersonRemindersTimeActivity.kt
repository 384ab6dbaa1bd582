package no.alvatix.grus.app.component.ui.settings

import android.content.Intent
import android.os.Bundle
import java.util.Locale
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.PersonReminderTimeBinding
import no.alvatix.grus.util.DateUtils

/**
 * Edits the reminder time of each weekday. The times arrive and go back as the "HHmm" extras
 * reminderTasks{Monday..Sunday}Time; a row opens TimePickerActivity with its hour and minute, and
 * the edited times return to the caller only on the positive click.
 */
class PersonRemindersTimeActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {

    private lateinit var binding: PersonReminderTimeBinding

    /** Monday first, in the order of [keys]; a missing time is "1200", as in SettingsActivity. */
    private lateinit var times: Array<String>

    private val keys = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        .map { "reminderTasks${it}Time" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonReminderTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmationBar.setConfirmationClickListener(this)

        // A missing extra becomes noon.
        times = Array(keys.size) { intent.getStringExtra(keys[it]) ?: "1200" }

        val rows = listOf(binding.reminderTimeMondayRow, binding.reminderTimeTuesdayRow,
            binding.reminderTimeWednesdayRow, binding.reminderTimeThursdayRow, binding.reminderTimeFridayRow,
            binding.reminderTimeSaturdayRow, binding.reminderTimeSundayRow)
        // The day's index is the request code, so the picked time goes back to the row tapped.
        rows.forEachIndexed { day, row ->
            row.setOnClickListener {
                val picker = Intent(this, TimePickerActivity::class.java)
                // The time must be four "HHmm" digits: "0730" gives hour 7 and minute 30, and a
                // shorter string throws.
                picker.putExtra("hour", times[day].substring(0, 2).toInt())
                picker.putExtra("minute", times[day].substring(2, 4).toInt())
                startActivityForResult(picker, day)
            }
        }
        refreshLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request codes 0 to 6 are row picks; others are ignored.
        if (requestCode in keys.indices && resultCode == RESULT_OK) {
            // Hour 9 and minute 5 are stored as "0905"; Locale.ROOT keeps ASCII digits whatever
            // the device locale, and a missing hour or minute falls back to 12:00.
            times[requestCode] = String.format(Locale.ROOT, "%02d%02d",
                data!!.getIntExtra("hour", 12), data.getIntExtra("minute", 0))
            refreshLayout()
        }
    }

    private fun refreshLayout() {
        listOf(binding.reminderTimeMondayTextView, binding.reminderTimeTuesdayTextView,
            binding.reminderTimeWednesdayTextView, binding.reminderTimeThursdayTextView,
            binding.reminderTimeFridayTextView, binding.reminderTimeSaturdayTextView,
            binding.reminderTimeSundayTextView)
            .forEachIndexed { day, text -> text.text = DateUtils.formatTime(times[day]) }
    }

    override fun onNegativeClick() {
        finish()
    }

    override fun onPositiveClick() {
        val result = Intent()
        // Every day goes back, changed or not.
        keys.forEachIndexed { day, key -> result.putExtra(key, times[day]) }
        setResult(RESULT_OK, result)
        finish()
    }
}
