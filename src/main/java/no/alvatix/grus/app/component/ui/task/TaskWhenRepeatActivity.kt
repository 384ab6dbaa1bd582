/*
 * Lets the user pick how a task repeats: a frequency from 1 to 6, a unit of DAY, WEEK, MONTH or
 * YEAR (or NONE for no repetition), and an optional stop date. The three values arrive as intent
 * extras and are held in fields that the click handlers change. After every change, refreshLayout
 * redraws all check circles and labels from those fields. Picking the stop date is handed to
 * TaskWhenRepeatStopActivity, and its result replaces repeatStopDate. The confirmation bar's
 * positive button returns all three values with RESULT_OK; the negative one returns
 * RESULT_CANCELED with no data.
 */
package no.alvatix.grus.app.component.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Date
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.TaskWhenRepeatBinding
import no.alvatix.grus.util.DateUtils

class TaskWhenRepeatActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {
    /**
     * Frequency multiplier, 0 when the caller sent none. Values 1 to 6 match the six frequency
     * rows; any other value checks no frequency circle.
     */
    private var repeatFrequency = 0
    /**
     * Compared as a literal string in refreshLayout. "NONE" means no repetition; any other value,
     * null included, counts as repeating, but only the four known unit strings check a unit
     * circle.
     */
    private var repeatUnit: String? = null
    /**
     * Stop date as a string read by DateUtils.getDateFromModel; the empty string means the
     * repetition never stops.
     */
    private var repeatStopDate: String? = null
    /**
     * Set in onCreate by findViewById; refreshLayout dereferences these with !!, so it must not
     * run before onCreate has assigned them.
     */
    private var ivRepeatCheckBox: ImageView? = null
    private var ivEachCheckBox: ImageView? = null
    private var ivEachSecondCheckBox: ImageView? = null
    private var ivEachThirdCheckBox: ImageView? = null
    private var ivEachFourthCheckBox: ImageView? = null
    private var ivEachFifthCheckBox: ImageView? = null
    private var ivEachSixthCheckBox: ImageView? = null
    private var ivDayCheckBox: ImageView? = null
    private var ivWeekCheckBox: ImageView? = null
    private var ivMonthCheckBox: ImageView? = null
    private var ivYearCheckBox: ImageView? = null
    private var txtEach: TextView? = null
    private var txtEachSecond: TextView? = null
    private var txtEachThird: TextView? = null
    private var txtEachFourth: TextView? = null
    private var txtEachFifth: TextView? = null
    private var txtEachSixth: TextView? = null
    private var txtStop: TextView? = null

    private lateinit var binding: TaskWhenRepeatBinding

    /**
     * Sends the current stop date to the stop-date screen; the chosen value comes back through
     * onActivityResult under REQUEST_STOP.
     */
    fun onClickStop(v: View?) {
        val intent = Intent(this, TaskWhenRepeatStopActivity::class.java)
        intent.putExtra(REPEAT_STOP_DATE, repeatStopDate)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, REQUEST_STOP)
    }

    fun onClickDay(v: View?) {
        repeatUnit = "DAY"
        refreshLayout()
    }

    fun onClickMonth(v: View?) {
        repeatUnit = "MONTH"
        refreshLayout()
    }

    fun onClickYear(v: View?) {
        repeatUnit = "YEAR"
        refreshLayout()
    }

    fun onClickWeek(v: View?) {
        repeatUnit = "WEEK"
        refreshLayout()
    }

    /**
     * Turns repetition off but keeps repeatFrequency, so choosing a unit again brings back the
     * previously checked frequency circle.
     */
    fun onClickRep(v: View?) {
        repeatUnit = "NONE"
        refreshLayout()
    }

    /**
     * The switch to WEEK is needed because refreshLayout checks a frequency circle only while
     * repeating, so a frequency picked with the unit "NONE" would not show.
     */
    fun onClickEach(v: View?) {
        repeatFrequency = 1
        if (repeatUnit == "NONE")  //if not repeating set repetition to week
        {
            repeatUnit = "WEEK"
        }
        refreshLayout()
    }

    fun onClickEachSecond(v: View?) {
        repeatFrequency = 2
        if (repeatUnit == "NONE")  //if not repeating set repetition to week
        {
            repeatUnit = "WEEK"
        }
        refreshLayout()
    }

    fun onClickEachThird(v: View?) {
        repeatFrequency = 3
        if (repeatUnit == "NONE")  //if not repeating set repetition to week
        {
            repeatUnit = "WEEK"
        }
        refreshLayout()
    }

    fun onClickEachFourth(v: View?) {
        repeatFrequency = 4
        if (repeatUnit == "NONE")  //if not repeating set repetition to week
        {
            repeatUnit = "WEEK"
        }
        refreshLayout()
    }

    fun onClickEachFifth(v: View?) {
        repeatFrequency = 5
        if (repeatUnit == "NONE")  //if not repeating set repetition to week
        {
            repeatUnit = "WEEK"
        }
        refreshLayout()
    }

    fun onClickEachSixth(v: View?) {
        repeatFrequency = 6
        if (repeatUnit == "NONE")  //if not repeating set repetition to week
        {
            repeatUnit = "WEEK"
        }
        refreshLayout()
    }

    override fun onNegativeClick() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The result uses the same extra keys that onCreate reads.
     */
    override fun onPositiveClick() {
        val intent = Intent()
        intent.putExtra("repeatFrequency", repeatFrequency)
        intent.putExtra("repeatUnit", repeatUnit)
        intent.putExtra(REPEAT_STOP_DATE, repeatStopDate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TaskWhenRepeatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.confirmationBar.setConfirmationClickListener(this)
        // Missing extras leave the frequency at 0 and the unit and stop date null.
        repeatFrequency = intent.getIntExtra("repeatFrequency", 0)
        repeatUnit = intent.getStringExtra("repeatUnit")
        repeatStopDate = intent.getStringExtra(REPEAT_STOP_DATE)
        ivRepeatCheckBox = findViewById(R.id.ivRepeatCheckBox)
        ivEachCheckBox = findViewById(R.id.ivEachCheckBox)
        ivEachSecondCheckBox = findViewById(R.id.ivEachSecondCheckBox)
        ivEachThirdCheckBox = findViewById(R.id.ivEachThirdCheckBox)
        ivEachFourthCheckBox = findViewById(R.id.ivEachFourthCheckBox)
        ivEachFifthCheckBox = findViewById(R.id.ivEachFifthCheckBox)
        ivEachSixthCheckBox = findViewById(R.id.ivEachSixthCheckBox)
        txtEach = findViewById(R.id.txtEach)
        txtEachSecond = findViewById(R.id.txtEachSecond)
        txtEachThird = findViewById(R.id.txtEachThird)
        txtEachFourth = findViewById(R.id.txtEachFourth)
        txtEachFifth = findViewById(R.id.txtEachFifth)
        txtEachSixth = findViewById(R.id.txtEachSixth)
        ivDayCheckBox = findViewById(R.id.ivDayCheckBox)
        // The week circle is looked up under the id ivUkeCheckBox.
        ivWeekCheckBox = findViewById(R.id.ivUkeCheckBox)
        ivMonthCheckBox = findViewById(R.id.ivMonthCheckBox)
        ivYearCheckBox = findViewById(R.id.ivYearCheckBox)
        txtStop = findViewById(R.id.txtStop)
        // First draw from the incoming values; it must come after the findViewById calls above.
        refreshLayout()
    }

    private fun refreshLayout() {
        val isRepeating = repeatUnit != "NONE"
        // This circle is checked exactly when the unit is "NONE", so it marks the no-repetition
        // choice.
        ivRepeatCheckBox!!.setImageResource(if (isRepeating) R.drawable.checkcircle_unchecked else R.drawable.checkcircle_checked)
        // Every circle is reset to unchecked and then at most one per group is checked. For
        // example, frequency 3 with unit "MONTH" leaves only the third frequency circle and the
        // month circle checked.
        ivEachCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivEachSecondCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivEachThirdCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivEachFourthCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivEachFifthCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivEachSixthCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        if (repeatFrequency == 1 && isRepeating) {
            ivEachCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (repeatFrequency == 2 && isRepeating) {
            ivEachSecondCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (repeatFrequency == 3 && isRepeating) {
            ivEachThirdCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (repeatFrequency == 4 && isRepeating) {
            ivEachFourthCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (repeatFrequency == 5 && isRepeating) {
            ivEachFifthCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (repeatFrequency == 6 && isRepeating) {
            ivEachSixthCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        }
        // Labels go back to the default wording on every refresh, because the YEAR branch below
        // swaps in the _he variants, which would otherwise stay after a switch to another unit.
        txtEach!!.text = getString(R.string.twr_every)
        txtEachSecond!!.text = getString(R.string.twr_every_other)
        txtEachThird!!.text = getString(R.string.twr_every_third)
        txtEachFourth!!.text = getString(R.string.twr_every_fourth)
        txtEachFifth!!.text = getString(R.string.twr_every_fifth)
        txtEachSixth!!.text = getString(R.string.twr_every_sixth)
        ivDayCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivWeekCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivMonthCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        ivYearCheckBox!!.setImageResource(R.drawable.checkcircle_unchecked)
        if (repeatUnit == "DAY" && isRepeating) {
            ivDayCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (repeatUnit == "WEEK" && isRepeating) {
            ivWeekCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (repeatUnit == "MONTH" && isRepeating) {
            ivMonthCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
        } else if (repeatUnit == "YEAR" && isRepeating) {
            ivYearCheckBox!!.setImageResource(R.drawable.checkcircle_checked)
            // Yearly repetition uses its own set of frequency labels, the _he strings.
            txtEach!!.text = getString(R.string.twr_every_he)
            txtEachSecond!!.text = getString(R.string.twr_every_other_he)
            txtEachThird!!.text = getString(R.string.twr_every_third_he)
            txtEachFourth!!.text = getString(R.string.twr_every_fourth_he)
            txtEachFifth!!.text = getString(R.string.twr_every_fifth_he)
            txtEachSixth!!.text = getString(R.string.twr_every_sixth_he)
        }
        // An empty stop date shows the "never" text; any other value is parsed and shown after the
        // "stops" text, without a time.
        if (repeatStopDate == "") {
            txtStop!!.setTextColor(resources.getColor(R.color.passwordHintTextColor))
            txtStop!!.text = getString(R.string.stop_never)
        } else {
            val stopDate: Date = DateUtils.getDateFromModel(repeatStopDate)
            txtStop!!.setTextColor(resources.getColor(R.color.filterTextColor))
            txtStop!!.text = getString(R.string.stops) + "  " + DateUtils.formatNoTime(stopDate)
        }
        // Asks for a new layout pass now that label texts may have changed length.
        window.decorView.requestLayout()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_STOP && resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK from the stop screen replaces the stop date, so cancelling there
            // keeps the old value. The stop screen sends either the empty string or a date string.
            repeatStopDate = data?.getStringExtra(REPEAT_STOP_DATE)!!
            refreshLayout()
        }
    }

    companion object {
        /**
         * Extra key shared with TaskWhenRepeatStopActivity, which reads and writes the same
         * "repeatStopDate" literal.
         */
        private const val REQUEST_STOP = 1
        private const val REPEAT_STOP_DATE = "repeatStopDate"
    }
}
