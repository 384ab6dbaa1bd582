/*
 * The screen keeps one RemindersModel as its whole state and converts it to and from a
 * BooleanArray of 19 flags, in the same order as checkBoxes. A tap on a row reads the model into a
 * fresh array, flips one flag, builds a new model and redraws every box with refresh. The
 * companion's flags and withFlags let callers turn a FirestoreTask into the array sent in, and put
 * the returned array back on a copy of the task. All four conversions must give each reminder the
 * same index.
 */
package no.alvatix.grus.app.component.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.almelia.repository.FirestoreTask

import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.app.viewmodel.RemindersModel
import no.alvatix.grus.databinding.TaskReminderBinding

/**
 * Chooses a task's reminders. Check boxes 1-5 (a month before to the day before) always show;
 * 6-11 (the same day at 6 to 16) for a full-day task, 12-19 (at start to four hours before) for a
 * timed one. In and out: FULL_DAY and REMINDERS, the 19 flags in the check boxes' order.
 */
class TaskReminderActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {
    private lateinit var binding: TaskReminderBinding
    /**
     * Replaced on every tap rather than changed in place, so flags(reminders) always holds the
     * result of the last tap.
     */
    private lateinit var reminders: RemindersModel

    /**
     * Index i in this list is index i of every flag array. It is lazy so that the list is read
     * only after onCreate has set binding.
     */
    private val checkBoxes by lazy {
        with(binding) {
            listOf(ivRemCheckBox1, ivRemCheckBox2, ivRemCheckBox3, ivRemCheckBox4, ivRemCheckBox5, ivRemCheckBox6,
                ivRemCheckBox7, ivRemCheckBox8, ivRemCheckBox9, ivRemCheckBox10, ivRemCheckBox11, ivRemCheckBox12,
                ivRemCheckBox13, ivRemCheckBox14, ivRemCheckBox15, ivRemCheckBox16, ivRemCheckBox17, ivRemCheckBox18,
                ivRemCheckBox19)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmationBar.setConfirmationClickListener(this)
        // FULL_DAY defaults to true when it is absent. REMINDERS must be present and hold at least
        // 19 flags, or the !! or the indexing in remindersModel throws.
        reminders = remindersModel(intent.getBooleanExtra(FULL_DAY, true), intent.getBooleanArrayExtra(REMINDERS)!!)
        // Only one of the two containers is visible, chosen by the task's fullDay.
        binding.llFullDayContainer.visibility = if (reminders.fullDay) View.VISIBLE else View.GONE
        binding.llNotFullDayContainer.visibility = if (reminders.fullDay) View.GONE else View.VISIBLE
        // The listener goes on the box's parent, so a tap anywhere on the row toggles it. For
        // example, a tap on box 6 flips index 5, which is reminderSameDayAt06.
        checkBoxes.forEachIndexed { i, checkBox ->
            (checkBox.parent as View).setOnClickListener {
                // flags returns a new array, so flipping an entry here leaves the old model
                // unchanged until it is replaced on the next line.
                val flags = flags(reminders)
                flags[i] = !flags[i]
                reminders = remindersModel(reminders.fullDay, flags)
                refresh()
            }
        }
        // Draws the incoming flags once, before any tap.
        refresh()
    }

    /**
     * Sets the checked or unchecked image on each box from the model. It redraws all 19 boxes, not
     * only the one tapped.
     */
    private fun refresh() {
        val flags = flags(reminders)
        checkBoxes.forEachIndexed { i, checkBox ->
            checkBox.setImageResource(if (flags[i]) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked)
        }
    }

    override fun onNegativeClick() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onPositiveClick() {
        // Only the flags are returned, under REMINDERS. A cancel returns no data.
        setResult(RESULT_OK, Intent().putExtra(REMINDERS, flags(reminders)))
        finish()
    }

    companion object {
        const val FULL_DAY = "fullDay"
        const val REMINDERS = "reminders"

        /**
         * Lists the model's flags in check-box order. Indices 0-4 are days before, 5-10 are
         * same-day times, and 11-18 run from at start to four hours before. remindersModel and
         * withFlags read the same indices.
         */
        fun flags(r: RemindersModel) = with(r) {
            booleanArrayOf(reminderMonthBefore, reminderWeekBefore, reminderFourDaysBefore, reminderThreeDaysBefore,
                reminderDayBefore, reminderSameDayAt06, reminderSameDayAt08, reminderSameDayAt10, reminderSameDayAt12,
                reminderSameDayAt14, reminderSameDayAt16, reminderAtStart, reminderFifteenMinutesBefore,
                reminderThirtyMinutesBefore, reminderFortyFiveMinutesBefore, reminderOneHourBefore,
                reminderTwoHoursBefore, reminderThreeHoursBefore, reminderFourHoursBefore)
        }

        /** The task's flags, read through RemindersModel, whose constructor has FirestoreTask's order. */
        fun flags(t: FirestoreTask) = flags(
            RemindersModel(t.fullDay, t.reminderAtStart, t.reminderDayBefore, t.reminderFifteenMinutesBefore,
                t.reminderFortyFiveMinutesBefore, t.reminderFourDaysBefore, t.reminderFourHoursBefore,
                t.reminderMonthBefore, t.reminderOneHourBefore, t.reminderThirtyMinutesBefore,
                t.reminderThreeDaysBefore, t.reminderThreeHoursBefore, t.reminderTwoHoursBefore,
                t.reminderWeekBefore, t.reminderSameDayAt06, t.reminderSameDayAt08, t.reminderSameDayAt10,
                t.reminderSameDayAt12, t.reminderSameDayAt14, t.reminderSameDayAt16)
        )

        /**
         * The inverse of flags(RemindersModel): f[i] goes to the field that flags puts at index i,
         * so flags(remindersModel(x, f)) equals the first 19 entries of f.
         */
        private fun remindersModel(fullDay: Boolean, f: BooleanArray) = RemindersModel(
            _fullDay = fullDay, _reminderMonthBefore = f[0], _reminderWeekBefore = f[1],
            _reminderFourDaysBefore = f[2], _reminderThreeDaysBefore = f[3], _reminderDayBefore = f[4],
            _reminderSameDayAt06 = f[5], _reminderSameDayAt08 = f[6], _reminderSameDayAt10 = f[7],
            _reminderSameDayAt12 = f[8], _reminderSameDayAt14 = f[9], _reminderSameDayAt16 = f[10],
            _reminderAtStart = f[11], _reminderFifteenMinutesBefore = f[12], _reminderThirtyMinutesBefore = f[13],
            _reminderFortyFiveMinutesBefore = f[14], _reminderOneHourBefore = f[15], _reminderTwoHoursBefore = f[16],
            _reminderThreeHoursBefore = f[17], _reminderFourHoursBefore = f[18])

        /** The task with the reminders that this screen returned. */
        fun withFlags(t: FirestoreTask, f: BooleanArray) = t.copy(
            reminderMonthBefore = f[0], reminderWeekBefore = f[1], reminderFourDaysBefore = f[2],
            reminderThreeDaysBefore = f[3], reminderDayBefore = f[4], reminderSameDayAt06 = f[5],
            reminderSameDayAt08 = f[6], reminderSameDayAt10 = f[7], reminderSameDayAt12 = f[8],
            reminderSameDayAt14 = f[9], reminderSameDayAt16 = f[10], reminderAtStart = f[11],
            reminderFifteenMinutesBefore = f[12], reminderThirtyMinutesBefore = f[13],
            reminderFortyFiveMinutesBefore = f[14], reminderOneHourBefore = f[15], reminderTwoHoursBefore = f[16],
            reminderThreeHoursBefore = f[17], reminderFourHoursBefore = f[18])
    }
}
