/*
 * Lets the user choose when a task happens. There are three choices: soon, someday, or a dated
 * slot with a start, a duration and a repeat rule. onCreate loads every value from the intent
 * extras, and onRestoreInstanceState replaces them when the activity is recreated. The date and
 * the repeat rule are edited in two child activities, and their results overwrite the matching
 * fields. After each change, refreshLayout redraws the check marks and, for the dated choice, the
 * text built by whenDescription and repeatDescription. The confirmation bar ends the screen:
 * cancel returns nothing, and confirm returns every field, with the group mapped back to a
 * FirestoreTaskGroup name.
 */
package no.alvatix.grus.app.component.ui.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.domain.LocalTime
import com.almelia.repository.FirestoreTaskGroup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.TaskWhenBinding
import no.alvatix.grus.util.Analytics
import no.alvatix.grus.util.DateUtils

/**
 * Registers itself with the confirmation bar in onCreate, so the bar's buttons arrive at
 * onPositiveClick and onNegativeClick.
 */
class TaskWhenActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {

    private lateinit var binding: TaskWhenBinding

    /**
     * Holds URGENT, BEAUTIFUL_DAY or DATED from the companion codes. onCreate always replaces the
     * initial 0 with one of them.
     */
    private var mSelectedGroup = 0

    private var repeatFrequency: Int = 0
    /**
     * Compared against "NONE", "DAY", "WEEK", "MONTH" and "YEAR". refreshLayout dereferences it
     * with !! whenever the dated group is shown, so it must not be null then.
     */
    private var repeatUnit: String? = null
    private var repeatStopDate: String? = null

    private lateinit var ivUrgentCheckBox: ImageView
    private lateinit var ivBeautifulDayCheckBox: ImageView
    private lateinit var ivSelectDateCheckBox: ImageView

    /**
     * The inverse of the "fullDay" extra: true means an hour and minute are shown and returned.
     */
    private var showTime: Boolean = false
    /**
     * A number of minutes: whenDescription adds it with Calendar.MINUTE to find the end.
     */
    private var duration: Int = 0
    /**
     * Set in onCreate before anything reads it, and onSaveInstanceState writes it as a string.
     */
    private lateinit var startDateTime: LocalDateTime

    /**
     * Each group handler changes only the selection. The date and repeat fields stay as they are,
     * so switching back to the dated group shows the earlier values again.
     */
    fun onClickSnarest(v: View) {
        this.mSelectedGroup = URGENT
        refreshLayout()
    }

    fun onClickBeautifulDay(v: View) {
        this.mSelectedGroup = BEAUTIFUL_DAY
        refreshLayout()
    }

    fun onClickSelectDate(v: View) {
        this.mSelectedGroup = DATED
        refreshLayout()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the choices after recreation; onCreate has already set them from the intent,
        // and this runs after it, so the user's selections win over the original extras.
        this.mSelectedGroup = savedInstanceState.getInt("group", URGENT)
        showTime = savedInstanceState.getBoolean("showTime")
        // Relies on onSaveInstanceState having stored this key. A missing value throws here.
        startDateTime = LocalDateTime.fromString(savedInstanceState.getString("startDateTime")!!)
        duration = savedInstanceState.getInt("duration")
        repeatFrequency = savedInstanceState.getInt("repeatFrequency")
        repeatUnit = savedInstanceState.getString("repeatUnit")
        repeatStopDate = savedInstanceState.getString("repeatStopDate")
        refreshLayout()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("group", this.mSelectedGroup)
        outState.putBoolean("showTime", showTime)
        outState.putString("startDateTime", startDateTime.toString())
        outState.putInt("duration", duration)
        outState.putInt("repeatFrequency", repeatFrequency)
        outState.putString("repeatUnit", repeatUnit)
        outState.putString("repeatStopDate", repeatStopDate)
    }

    /**
     * The current values reach the picker through static setters rather than extras, so the
     * setters must run before the activity starts. The answer comes back in onActivityResult under
     * REQUEST_DATE_PICKER.
     */
    fun onClickSelectStartDate(v: View) {
        TaskDatePickerActivity.setMsCurrDate(startDateTime)
        TaskDatePickerActivity.setStartDate(true)
        TaskDatePickerActivity.setShowHourMinute(showTime)
        TaskDatePickerActivity.setDuration(duration)
        val intent = Intent(this, TaskDatePickerActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, REQUEST_DATE_PICKER)
        overridePendingTransitionSlideUpSlideDown()
    }


    /**
     * Unlike the date picker, the repeat screen receives its current values as extras under the
     * same keys it later returns.
     */
    fun onClickSelectRepeatDate(v: View) {
        val intent = Intent(this, TaskWhenRepeatActivity::class.java)
        intent.putExtra("repeatFrequency", repeatFrequency)
        intent.putExtra("repeatUnit", repeatUnit)
        intent.putExtra("repeatStopDate", repeatStopDate)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, REQUEST_REPEAT)
    }

    override fun onNegativeClick() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onPositiveClick() {

        // Date, duration and repeat values are returned for every group, not only for the dated
        // one.
        var resultIntent = Intent()
        when(mSelectedGroup){
            URGENT -> resultIntent.putExtra("group", FirestoreTaskGroup.SOON.name)
            BEAUTIFUL_DAY -> resultIntent.putExtra("group", FirestoreTaskGroup.SOMEDAY.name)
            else -> resultIntent.putExtra("group", FirestoreTaskGroup.DATED.name)
        }
        resultIntent.putExtra("startDateTime", startDateTime.toString())
        resultIntent.putExtra("duration", duration)
        // The caller receives fullDay, the opposite of showTime, matching how onCreate read it.
        resultIntent.putExtra("fullDay", !showTime)
        resultIntent.putExtra("repeatUnit", repeatUnit)
        resultIntent.putExtra("repeatFrequency", repeatFrequency)
        resultIntent.putExtra("repeatStopDate", repeatStopDate)


        setResult(RESULT_OK, resultIntent)
        finish()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskWhenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.confirmationBar.setConfirmationClickListener(this)

        ivUrgentCheckBox = findViewById(R.id.ivUrgentCheckBox)
        ivBeautifulDayCheckBox = findViewById(R.id.ivVakkerCheckBox)
        ivSelectDateCheckBox = findViewById(R.id.ivSelectDateCheckBox)

        // The caller must supply "group" and "startDateTime". A missing extra fails the !!, and an
        // unknown group name makes valueOf throw.
        val group = FirestoreTaskGroup.valueOf(intent.getStringExtra("group")!!)
        // Maps SOON to URGENT, SOMEDAY to BEAUTIFUL_DAY and DATED to DATED; onPositiveClick
        // reverses this mapping.
        mSelectedGroup = when(group) {
            FirestoreTaskGroup.SOON -> URGENT
            FirestoreTaskGroup.SOMEDAY -> BEAUTIFUL_DAY
            FirestoreTaskGroup.DATED -> DATED
        }
        // When the extra is absent, fullDay defaults to false, so the time is shown.
        showTime = !intent.getBooleanExtra("fullDay", false)
        startDateTime = LocalDateTime.fromString(intent.getStringExtra("startDateTime")!!)
        duration = intent.getIntExtra("duration", 0)
        repeatFrequency = intent.getIntExtra("repeatFrequency", 0)
        repeatUnit = intent.getStringExtra("repeatUnit")
        repeatStopDate = intent.getStringExtra("repeatStopDate")

        refreshLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or that are not RESULT_OK, are ignored and leave
        // the fields unchanged.
        if (requestCode == REQUEST_DATE_PICKER && resultCode == RESULT_OK) {
            // The picker returns its values under different keys from the ones used here
            // ("isShowHourMinute", "date"). On RESULT_OK, data is assumed to be non-null.
            showTime = data!!.getBooleanExtra("isShowHourMinute", false)
            startDateTime = LocalDateTime.fromString(data.getStringExtra("date")!!)
            duration = data.getIntExtra("duration", 0)
            refreshLayout()
        } else if (requestCode == REQUEST_REPEAT && resultCode == RESULT_OK) {
            repeatFrequency = data!!.getIntExtra("repeatFrequency", 0)
            repeatUnit = data.getStringExtra("repeatUnit")
            repeatStopDate = data.getStringExtra("repeatStopDate")
            refreshLayout()
        }
    }

    /**
     * Every redraw first clears all three check marks and hides the date area, then marks exactly
     * one. Any value other than URGENT or BEAUTIFUL_DAY counts as dated here.
     */
    private fun refreshLayout() {

        ivUrgentCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivBeautifulDayCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivSelectDateCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        val llDateContainer = findViewById<LinearLayout>(R.id.llDateContainer)
        llDateContainer.visibility = View.GONE

        if (mSelectedGroup == URGENT) {
            ivUrgentCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (mSelectedGroup == BEAUTIFUL_DAY) {
            ivBeautifulDayCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else {
            ivSelectDateCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
            llDateContainer.visibility = View.VISIBLE
            val txtStartDate = findViewById<TextView>(R.id.txtStartDate)
            val whenDescr = whenDescription()
            // Upper-cases only the first character, using the default locale. For example, "monday
            // 10:00" becomes "Monday 10:00".
            txtStartDate.text =
                "${whenDescr.substring(0, 1).uppercase(Locale.getDefault())}${whenDescr.substring(1)}"

            val txtRepeatDate = findViewById<TextView>(R.id.txtRepeatDate)
            txtRepeatDate.text = repeatDescription(
                this,
                repeatUnit!!,
                repeatFrequency,
                repeatStopDate
            )

            // When there is no repetition, the text takes the hint color and so reads as a
            // placeholder.
            if (repeatUnit != "NONE") {
                txtRepeatDate.setTextColor(resources.getColor(R.color.filterTextColor))
            } else {
                txtRepeatDate.setTextColor(resources.getColor(R.color.hintColor))
            }
        }
    }


    /**
     * Starts from the generic td_repeat text and replaces it only when the unit is DAY, WEEK,
     * MONTH or YEAR and the frequency is 1 to 6. For example, WEEK with 2 gives
     * tsk_repeat_every_second_week, while WEEK with 7 or an unknown unit keeps td_repeat. A stop
     * date is added only when the unit is not "NONE".
     */
    fun repeatDescription(
        context: Context,
        doRepeatUnit: String,
        doRepeatFrequency: Int,
        doRepeatStop: String?
    ): String {
        var ret = context.getString(R.string.td_repeat)
        // True for both null and an empty string, so both mean the rule has no end.
        val noStopDate = doRepeatStop?.isEmpty()?: true

        if (doRepeatUnit != "NONE") {

            if (doRepeatUnit == "DAY") {
                if (doRepeatFrequency == 1) ret = context.getString(R.string.tsk_repeat_every_day)
                if (doRepeatFrequency == 2) ret = context.getString(R.string.tsk_repeat_every_second_day)
                if (doRepeatFrequency == 3) ret = context.getString(R.string.tsk_repeat_every_third_day)
                if (doRepeatFrequency == 4) ret = context.getString(R.string.tsk_repeat_every_fourth_day)
                if (doRepeatFrequency == 5) ret = context.getString(R.string.tsk_repeat_every_fifth_day)
                if (doRepeatFrequency == 6) ret = context.getString(R.string.tsk_repeat_every_sixth_day)
            }
            if (doRepeatUnit == "WEEK") {
                if (doRepeatFrequency == 1) ret = context.getString(R.string.tsk_repeat_every_week)
                if (doRepeatFrequency == 2) ret = context.getString(R.string.tsk_repeat_every_second_week)
                if (doRepeatFrequency == 3) ret = context.getString(R.string.tsk_repeat_every_third_week)
                if (doRepeatFrequency == 4) ret = context.getString(R.string.tsk_repeat_every_fourth_week)
                if (doRepeatFrequency == 5) ret = context.getString(R.string.tsk_repeat_every_fifth_week)
                if (doRepeatFrequency == 6) ret = context.getString(R.string.tsk_repeat_every_sixth_week)
            }
            if (doRepeatUnit == "MONTH") {
                if (doRepeatFrequency == 1) ret = context.getString(R.string.tsk_repeat_every_month)
                if (doRepeatFrequency == 2) ret = context.getString(R.string.tsk_repeat_every_second_month)
                if (doRepeatFrequency == 3) ret = context.getString(R.string.tsk_repeat_every_third_month)
                if (doRepeatFrequency == 4) ret = context.getString(R.string.tsk_repeat_every_fourth_month)
                if (doRepeatFrequency == 5) ret = context.getString(R.string.tsk_repeat_every_fifth_month)
                if (doRepeatFrequency == 6) ret = context.getString(R.string.tsk_repeat_every_sixth_month)
            }
            if (doRepeatUnit == "YEAR") {
                if (doRepeatFrequency == 1) ret = context.getString(R.string.tsk_repeat_every_year)
                if (doRepeatFrequency == 2) ret = context.getString(R.string.tsk_repeat_every_second_year)
                if (doRepeatFrequency == 3) ret = context.getString(R.string.tsk_repeat_every_third_year)
                if (doRepeatFrequency == 4) ret = context.getString(R.string.tsk_repeat_every_fourth_year)
                if (doRepeatFrequency == 5) ret = context.getString(R.string.tsk_repeat_every_fifth_year)
                if (doRepeatFrequency == 6) ret = context.getString(R.string.tsk_repeat_every_sixth_year)
            }

            // The stop date goes on a second line after tsk_to. The date is parsed and given a
            // fixed 12:00 time before being formatted without a time.
            if (!noStopDate) {
                ret += "\n"
                ret += context.getString(R.string.tsk_to) + " " + DateUtils.formatNoTime(
                    LocalDate(doRepeatStop!!).toLocalDateTime(LocalTime(12,0)),
                )
            }
        }

        return ret
    }


    /**
     * Joins the date and time strings with no separator and parses them in the default time zone.
     * If that fails, it retries with a dot between hour and minute. When both parses fail, the
     * calendar keeps the current moment, and each failure is reported to Analytics.
     */
    private fun getCalendar(date: String, time: String): Calendar{
        val mCalendar = Calendar.getInstance()
        Log.d("Task", "toCalendar date=$date, time=$time")
        val format = SimpleDateFormat("yyyy-MM-ddHHmm")
        try {
            mCalendar.time = format.parse(date + time)
        } catch (e: ParseException) {
            Analytics.sendException(e)

            // Fall back to a time written with a dot between hour and minute
            val format2 = SimpleDateFormat("yyyy-MM-ddHH.mm")
            try {
                mCalendar.time = format2.parse(date + time)
            }catch (ee:Exception){
                Analytics.sendException(ee)
            }
        }
        return mCalendar
    }

    /**
     * Builds the text from a start calendar and an end calendar that is duration minutes later.
     * The output is the start date, then the start time if shown. If the end falls on a different
     * formatted date, it appends " - " with the end date and, if shown, the end time. If the dates
     * match and times are shown, it appends " - " with the end time only when that time differs.
     * For example, a duration of 0 yields only the start.
     */
    private fun whenDescription() = with(startDateTime) {

        val dateStr:String = toLocalDate().toString()
        val timeStr:String = toLocalTime().toString()


        val beginCal = getCalendar(dateStr, timeStr)
        // The end calendar copies the start's instant, so the UTC zone does not move the point in
        // time; only the added minutes do.
        val endCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        endCal.time = beginCal.time
        // A long duration can roll past midnight, for example 120 minutes added to a 23:00 start.
        // The formatted dates then differ and the date-range branch below is taken.
        endCal.add(Calendar.MINUTE, duration)

        val beginDate = DateUtils.formatNoTime(beginCal.time)
        val endDate = DateUtils.formatNoTime(endCal.time)

        val sb = StringBuilder()
        sb.append(beginDate)

        if (showTime) {
            sb.append(" ").append(DateUtils.formatTime(beginCal.time))
        }

        if (endDate != beginDate) {
            sb.append(" - ").append(endDate)
            if (showTime) {
                sb.append(" ").append(DateUtils.formatTime(endCal.time))
            }
        } else if (showTime) {
            val beginHourStr = DateUtils.formatTime(beginCal.time)
            val endHourStr = DateUtils.formatTime(endCal.time)
            if (endHourStr != beginHourStr) {
                sb.append(" - ").append(endHourStr)
            }
        }
        sb.toString()
    }





    /**
     * Request codes and group codes share the values 1 and 2 without clashing. Request codes are
     * compared only with requestCode, and group codes only with mSelectedGroup.
     */
    companion object {
        private const val REQUEST_DATE_PICKER = 1
        private const val URGENT = 1
        private const val BEAUTIFUL_DAY = 2
        private const val DATED = 3
        private const val REQUEST_REPEAT = 2
    }

}
