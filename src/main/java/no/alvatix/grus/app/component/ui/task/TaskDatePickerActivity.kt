/*
 * An Android screen for choosing a task's start or end moment with day, hour, minute and AM/PM
 * wheels, then handing the choice back as an activity result. The companion object keeps static
 * state across instances: the start moment, a duration in minutes, whether the start or the end is
 * being edited, and whether time wheels are shown. onCreate and initializeWheel read that state
 * into the wheels, onChanged writes the wheel positions back into it, and onClickDoneButton packs
 * it into the result intent. The end moment is always derived as start plus duration, and a
 * calendar screen can swap in a new day while keeping the wheel time.
 */
package no.alvatix.grus.app.component.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.almelia.domain.Const
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.domain.LocalTime

import kotlin.jvm.JvmStatic

import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.tasklist.CalendarActivity
import no.alvatix.grus.databinding.TaskDatePickerBinding
import no.alvatix.grus.util.DateUtils
import no.alvatix.grus.vendor.kankan.wheel.widget.OnWheelChangedListener
import no.alvatix.grus.vendor.kankan.wheel.widget.OnWheelClickedListener
import no.alvatix.grus.vendor.kankan.wheel.widget.WheelView
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.AmPmWheelAdapter
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.CustomNumericWheelAdapter
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.HourWheelAdapter

class TaskDatePickerActivity : BaseActivity(), OnWheelChangedListener, OnWheelClickedListener {

    private lateinit var binding: TaskDatePickerBinding

    fun onClickDateSwitch(v: View?) {
        isShowHourMinute = !isShowHourMinute
        updateTimeDisplay()
    }

    /**
     * The result carries the start moment as its toString form, the duration in minutes and the
     * time-visibility flag; the end moment is not sent separately.
     */
    fun onClickDoneButton(v: View?) {
        val returningIntent = Intent()
        returningIntent.putExtra("isShowHourMinute", isShowHourMinute)
        returningIntent.putExtra("date", msCurrDate.toString())
        returningIntent.putExtra("duration", duration)
        setResult(Activity.RESULT_OK, returningIntent)
        finish()
        overridePendingTransitionSlideUpSlideDown()
    }

    /**
     * The calendar is always seeded with the start date, even while the end is being edited;
     * nothing happens when no start moment has been set.
     */
    fun onClickCalendar(v: View?) {
        if (msCurrDate!=null) {
            val intent = Intent(this, CalendarActivity::class.java)
            intent.putExtra("startTime", msCurrDate!!.toLocalDate().toString())
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivityForResult(intent, REQUEST_CALENDAR)
        }
    }

    /**
     * Marks the start as the edited value, highlights its button in black and dims the others,
     * then reloads the wheels from the start moment.
     */
    fun onClickStart(v: View?) {
        isStartDate = true
        val btnStart = findViewById<Button>(R.id.btnStart)
        val btnSlutt = findViewById<Button>(R.id.btnSlutt)
        val ivCalendar = findViewById<Button>(R.id.ivCalendar)
        val btnDateSwitch = findViewById<Button>(R.id.btnDateSwitch)
        btnStart.setTextColor(resources.getColor(R.color.black))
        btnSlutt.setTextColor(resources.getColor(R.color.lightGreenSubMain))
        ivCalendar.setTextColor(resources.getColor(R.color.lightGreenSubMain))
        btnDateSwitch.setTextColor(resources.getColor(R.color.lightGreenSubMain))
        initializeWheel()
    }

    /**
     * Mirror of onClickStart: the wheels are reloaded to the start moment plus duration, so an end
     * chosen earlier reappears here.
     */
    fun onClickSlutt(v: View?) {
        isStartDate = false
        val btnStart = findViewById<Button>(R.id.btnStart)
        val btnSlutt = findViewById<Button>(R.id.btnSlutt)
        val ivCalendar = findViewById<Button>(R.id.ivCalendar)
        val btnDateSwitch = findViewById<Button>(R.id.btnDateSwitch)
        btnSlutt.setTextColor(resources.getColor(R.color.black))
        btnStart.setTextColor(resources.getColor(R.color.lightGreenSubMain))
        ivCalendar.setTextColor(resources.getColor(R.color.lightGreenSubMain))
        btnDateSwitch.setTextColor(resources.getColor(R.color.lightGreenSubMain))
        initializeWheel()
    }

    /**
     * msCurrDate must be set before this runs, because initializeWheel at the end reaches a
     * non-null assertion on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskDatePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setAlpha(binding.imageView11, binding.imageView12)
        val btnStart = findViewById<Button>(R.id.btnStart)
        btnStart.setTextColor(resources.getColor(R.color.black))
        val btnSlutt = findViewById<Button>(R.id.btnSlutt)

        val whenRepeatStop = intent.getBooleanExtra("whenRepeatStop", false)

        val wheelHour = binding.wheelHour
        val adapterHour: HourWheelAdapter = HourWheelAdapter(this, "%02d", DateUtils.isAmPm())
        adapterHour.setItemResource()
        adapterHour.setItemTextResource(R.id.wheel_text)
        wheelHour.setViewAdapter(adapterHour)

        val wheelMins = binding.wheelMins
        val adapterMins: CustomNumericWheelAdapter = CustomNumericWheelAdapter(this, 0, 59, "%02d")
        adapterMins.setItemResource()
        adapterMins.setItemTextResource(R.id.wheel_text)
        wheelMins.setViewAdapter(adapterMins)

        // Listeners are added only when a start moment exists, so without one the wheels never
        // update the shared state.
        if (msCurrDate != null) {
            var currHour: Int = msCurrDate!!.toLocalTime().hourOfDay
            wheelHour.setCurrentItem(currHour)
            // The minute wheel index counts five-minute steps: minute 37 gives item 7, and
            // getCurrentPickedDateTime turns item 7 back into minute 35.
            wheelMins.setCurrentItem(msCurrDate!!.toLocalTime().minuteOfHour / 5)

            val adapterDay = DayArrayAdapter(this, )
            val wheelDay = binding.wheelDay
            wheelDay.setViewAdapter(adapterDay)

            val wheelAmPm = binding.wheelAmPm
            val adapterAmPm = AmPmWheelAdapter(this)
            adapterAmPm.setItemResource()
            wheelAmPm.setViewAdapter(adapterAmPm)

            // The AM/PM wheel starts on item 0, so it only needs moving to item 1 for hours 12 to
            // 23 when the 12-hour format is active.
            if (DateUtils.isAmPm() && currHour > 11) {
                wheelAmPm.setCurrentItem(1)
            }

            wheelMins.addChangingListener(this)
            wheelHour.addChangingListener(this)
            wheelDay.addChangingListener(this)
            wheelAmPm.addChangingListener(this)

            wheelMins.addClickingListener(this)
            wheelHour.addClickingListener(this)
            wheelDay.addClickingListener(this)
            wheelAmPm.addClickingListener(this)
        }

        // The start button was made black above as the default highlight; it is dimmed here when
        // the screen opens in end mode.
        if (!isStartDate) {
            btnStart.setTextColor(resources.getColor(R.color.lightGreenSubMain))
        }

        updateTimeDisplay()

        // For a repeat stop the switch, start and end buttons are hidden, so the mode chosen by
        // setStartDate can't be changed on this screen.
        if (whenRepeatStop) {
            binding.btnDateSwitch.visibility = View.GONE
            btnStart.visibility = View.GONE
            btnSlutt.visibility = View.GONE
        }
        initializeWheel()
    }

    private fun setAlpha(imv1: ImageView, imv2: ImageView) {
        imv1.alpha = (0.8f)
        imv2.alpha = (0.8f)
    }

    /**
     * The AM/PM wheel is shown only when time is visible and DateUtils reports a 12-hour format.
     */
    private fun updateTimeDisplay() {
        if (isShowHourMinute) {
            binding.btnDateSwitch.setText(R.string.hide_time)
            binding.wheelHour.visibility = (View.VISIBLE)
            binding.wheelMins.visibility = (View.VISIBLE)
            if (DateUtils.isAmPm()) {
                binding.wheelAmPm.visibility = (View.VISIBLE)
            } else {
                binding.wheelAmPm.visibility = (View.GONE)
            }
        } else {
            binding.btnDateSwitch.setText(R.string.display_time)
            binding.wheelHour.visibility = (View.GONE)
            binding.wheelMins.visibility = (View.GONE)
            binding.wheelAmPm.visibility = (View.GONE)
        }
    }

    /**
     * In end mode the wheels show start plus duration: start 10:00 with duration 90 shows 11:30.
     */
    private fun initializeWheel() {
        if (isStartDate)
            setDayHourMinWheel(msCurrDate)
        else {
            setDayHourMinWheel(msCurrDate!!.plusMinutes(duration))
        }
    }

    /**
     * The chosen day arrives as the integer text in the intent's action; only the wheels are moved
     * here, keeping the current hour and five-minute step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CALENDAR && resultCode == Activity.RESULT_OK) {
            val result = data!!.action
            val date = LocalDate.fromInteger(result!!.toInt())
            setDayHourMinWheel(date.toLocalDateTime(LocalTime(binding.wheelHour.currentItem, binding.wheelMins.currentItem * 5)))
        }
    }

    /**
     * The day wheel index is the number of days after Const.MIN_DATE: a date ten days later
     * selects item 10.
     */
    private fun setDayHourMinWheel(time: LocalDateTime?) {
        val currDay = (time!!.toLocalDate().toEpochDay() - Const.MIN_DATE.toEpochDay()).toInt()
        binding.wheelDay.setCurrentItem(currDay)
        binding.wheelHour.setCurrentItem(time.toLocalTime().hourOfDay)
        binding.wheelMins.setCurrentItem(time.toLocalTime().minuteOfHour / 5)
    }

    /**
     * In end mode a picked time at or after the start becomes a duration, e.g. start 10:00 and
     * pick 11:30 give 90; a picked time before the start instead moves the start there and resets
     * the duration to 0.
     */
    override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        val currPickedTime = getCurrentPickedDateTime()

        if (isStartDate) {
            msCurrDate = currPickedTime
        } else {
            if (!currPickedTime.isBefore(msCurrDate!!)) {
                duration = msCurrDate!!.minutesUntil(currPickedTime).toInt()
            } else {
                msCurrDate = currPickedTime
                duration = 0
            }
        }

        // Keep the hour wheel and the AM/PM wheel in step with each other
        val currHour = currPickedTime.toLocalTime().hourOfDay
        // Switching to AM with hour item 15 moves the hour wheel to 3; switching to PM with hour
        // item 3 moves it to 15.
        if (wheel.viewAdapter is AmPmWheelAdapter) {
            if (binding.wheelAmPm.currentItem == 0 && currHour > 11) {
                binding.wheelHour.setCurrentItem(binding.wheelHour.currentItem - 12, true)
            } else if (binding.wheelAmPm.currentItem != 0 && currHour < 12) {
                binding.wheelHour.setCurrentItem(binding.wheelHour.currentItem + 12, true)
            }
        } else if (wheel.viewAdapter is HourWheelAdapter) {
            if (currPickedTime.toLocalTime().hourOfDay < 12)
                binding.wheelAmPm.setCurrentItem(0, true)
            else
                binding.wheelAmPm.setCurrentItem(1, true)
        }
    }

    /**
     * Inverse of setDayHourMinWheel: day offset is added to MIN_DATE and the minute item is
     * multiplied by five.
     */
    private fun getCurrentPickedDateTime(): LocalDateTime {
        val epochDay: Int = Const.MIN_DATE.toEpochDay()
        val selectedDay = LocalDate.ofEpochDay(epochDay + binding.wheelDay.currentItem)
        return selectedDay.toLocalDateTime(LocalTime(binding.wheelHour.currentItem, binding.wheelMins.currentItem * 5))
    }

    /**
     * Tapping an item scrolls its wheel to it with animation.
     */
    override fun onItemClicked(wheel: WheelView, itemIndex: Int) {
        wheel.setCurrentItem(itemIndex, true)
    }

    companion object {
        private const val REQUEST_CALENDAR = 2342
        /**
         * Minutes from the start moment to the end moment, as used by plusMinutes and
         * minutesUntil.
         */
        private var duration = 0
        /**
         * These values are static, so they outlive one instance and must be reset through the
         * setters before each launch.
         */
        private var isStartDate: Boolean = false
        private var msCurrDate : LocalDateTime? = null
        private var isShowHourMinute = true

        fun setDuration(duration: Int) {
            TaskDatePickerActivity.duration = duration
        }

        @JvmStatic
        fun setMsCurrDate(msCurrDate: LocalDateTime?) {
            TaskDatePickerActivity.msCurrDate = msCurrDate
        }

        @JvmStatic
        fun setStartDate(startDate: Boolean) {
            isStartDate = startDate
        }

        @JvmStatic
        fun setShowHourMinute(showHourMinute: Boolean) {
            isShowHourMinute = showHourMinute
        }
    }
}
