/*
 * Lets the user choose when a repetition stops: never, stored as the empty string, or on a date
 * picked in TaskDatePickerActivity. The current value arrives in the "repeatStopDate" extra and
 * goes back under the same key with RESULT_OK. If the incoming value is empty, the date picker
 * opens at once. A date returned from the picker is stored as its date part only, and the screen
 * then finishes straight away through saveAndExit.
 */
package no.alvatix.grus.app.component.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.domain.LocalTime
import java.util.Calendar
import java.util.Date
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.TaskWhenRepeatStopBinding
import no.alvatix.grus.util.DateUtils

class TaskWhenRepeatStopActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {
    /**
     * The empty string means never; any other value must be a date string that both LocalDate and
     * DateUtils.getDateFromModel can parse.
     */
    private var repeatStopDate: String? = null

    private var dateTextView: TextView? = null

    private lateinit var binding: TaskWhenRepeatStopBinding

    fun onClickDoneButton(v: View?) {
        val intent = Intent()
        intent.putExtra("repeatStopDate", repeatStopDate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun onClickCancelButton(v: View?) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun onClickDate(v: View?) {
        launchPicker()
    }

    /**
     * Choosing "never" stores the empty string and returns to the caller at once, without a
     * confirm step.
     */
    fun onClickStopDateNone(v: View?) {
        repeatStopDate = ""
        saveAndExit()
    }

    override fun onNegativeClick() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onPositiveClick() {
        val intent = Intent()
        intent.putExtra("repeatStopDate", repeatStopDate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TaskWhenRepeatStopBinding.inflate(layoutInflater)
        setContentView(binding.root)

        findViewById<ConfirmationBarView>(R.id.confirmationBar).setConfirmationClickListener(this)
        dateTextView = findViewById(R.id.txtDate)
        repeatStopDate = intent.getStringExtra("repeatStopDate")
        refreshLayout()
        // With no stop date set, the picker opens on top before the user can use this screen's
        // choices.
        if (repeatStopDate == "") {
            launchPicker()
        }
    }

    private fun launchPicker() {
        // The picker starts at the stored date at 12:00, or at one year from today at 12:00 if
        // none is set. The static setters below configure TaskDatePickerActivity, so they must run
        // before startActivityForResult.
        val pickerDateTime: LocalDateTime = if (repeatStopDate!!.count() > 0)
           LocalDate(repeatStopDate!!).toLocalDateTime(LocalTime(12, 0))
        else
            LocalDate.today().plusYears(1).toLocalDateTime(LocalTime(12, 0))
        TaskDatePickerActivity.setMsCurrDate(pickerDateTime)
        TaskDatePickerActivity.setStartDate(true)
        TaskDatePickerActivity.setShowHourMinute(false)
        val intent = Intent(this, TaskDatePickerActivity::class.java)
        intent.putExtra("whenRepeatStop", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, REQUEST_DATE_PICKER)
    }

    private fun refreshLayout() {
        val neverStops = repeatStopDate == ""
        findViewById<ImageView>(R.id.ivNeverCheckBox).setImageResource(if (neverStops) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked)
        findViewById<ImageView>(R.id.ivDateCheckBox).setImageResource(if (neverStops) R.drawable.checkcircle_unchecked else R.drawable.checkcircle_checked)
        // With no stop date set, the label shows today plus one year, the same default the picker
        // starts from.
        var stopDate: Date
        if (repeatStopDate!!.count() > 0) {
            stopDate = DateUtils.getDateFromModel(repeatStopDate)
        } else {
            val calendar: Calendar = Calendar.getInstance()
            calendar.roll(Calendar.YEAR, 1)
            stopDate = calendar.time
        }
        dateTextView!!.text = DateUtils.formatNoTime(stopDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DATE_PICKER && resultCode == Activity.RESULT_OK) {
            // The time part of the picker's "date" extra is dropped and only the date part is
            // stored, in LocalDate's string form.
            repeatStopDate = LocalDateTime.fromString(data!!.getStringExtra("date")!!).toLocalDate().toString()
            refreshLayout()
            saveAndExit()
        }
    }

    private fun saveAndExit() {
        val intent = Intent()
        intent.putExtra("repeatStopDate", repeatStopDate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val REQUEST_DATE_PICKER = 1
    }
}
