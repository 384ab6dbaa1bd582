/*
 * Lets the user pick a set of weekdays and hands that choice back to the launching screen as an
 * activity result. Seven boolean fields hold one flag per day, Monday through Sunday. onCreate
 * wires a click on each row so it flips that day's flag and swaps its icon, then seeds the flags
 * from the launching intent and paints the starting icons. The confirmation bar ends the screen:
 * positive returns RESULT_OK with the flags under the same extra keys, and negative finishes
 * without setting a result.
 */
package no.alvatix.grus.app.component.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.PersonReminderDayBinding

class PersonRemindersDayActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {

    private lateinit var binding: PersonReminderDayBinding

    /**
     * These start false but are overwritten from the intent's extras in onCreate before any tap
     * can reach them.
     */
    private var monday = false
    private var tuesday = false
    private var wednesday = false
    private var thursday = false
    private var friday = false
    private var saturday = false
    private var sunday = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonReminderDayBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.confirmationBar.setConfirmationClickListener(this)

        // Rows rl1 to rl7 and icons ivCheckBox1 to ivCheckBox7 map to Monday through Sunday in
        // order. Each tap inverts the flag and redraws only that icon, so tapping a row twice
        // restores its original state.
        binding.rl1.setOnClickListener {
            monday = !monday
            binding.ivCheckBox1.setImageResource(
                if (monday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
            )
        }

        binding.rl2.setOnClickListener {
            tuesday = !tuesday
            binding.ivCheckBox2.setImageResource(
                if (tuesday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
            )
        }

        binding.rl3.setOnClickListener {
            wednesday = !wednesday
            binding.ivCheckBox3.setImageResource(
                if (wednesday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
            )
        }

        binding.rl4.setOnClickListener {
            thursday = !thursday

            binding.ivCheckBox4.setImageResource(
                if (thursday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
            )
        }

        binding.rl5.setOnClickListener {
            friday = !friday

            binding.ivCheckBox5.setImageResource(
                if (friday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
            )
        }

        binding.rl6.setOnClickListener {
            saturday = !saturday

            binding.ivCheckBox6.setImageResource(
                if (saturday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
            )
        }

        binding.rl7.setOnClickListener {
            sunday = !sunday

            binding.ivCheckBox7.setImageResource(
                if (sunday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
            )
        }

        // A missing extra defaults to false, so a caller that passes nothing opens with every day
        // unchecked. Registering the listeners above first is harmless, because no click is
        // delivered until onCreate has returned.
        monday = intent.getBooleanExtra("reminderUndatedTaskMonday", false)
        tuesday = intent.getBooleanExtra("reminderUndatedTaskTuesday", false)
        wednesday = intent.getBooleanExtra("reminderUndatedTaskWednesday", false)
        thursday = intent.getBooleanExtra("reminderUndatedTaskThursday", false)
        friday = intent.getBooleanExtra("reminderUndatedTaskFriday", false)
        saturday = intent.getBooleanExtra("reminderUndatedTaskSaturday", false)
        sunday = intent.getBooleanExtra("reminderUndatedTaskSunday", false)

        // The listeners only redraw on a tap, so the icons are painted here once to show the
        // seeded flags. Without this step, a day passed in as true would still look unchecked.
        binding.ivCheckBox1.setImageResource(
            if (monday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
        )

        binding.ivCheckBox2.setImageResource(
            if (tuesday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
        )

        binding.ivCheckBox3.setImageResource(
            if (wednesday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
        )

        binding.ivCheckBox4.setImageResource(
            if (thursday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
        )

        binding.ivCheckBox5.setImageResource(
            if (friday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
        )

        binding.ivCheckBox6.setImageResource(
            if (saturday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
        )

        binding.ivCheckBox7.setImageResource(
            if (sunday) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked
        )
    }

    /**
     * Finishing without calling setResult makes the caller receive RESULT_CANCELED with no data,
     * so any toggles made on this screen are dropped.
     */
    override fun onNegativeClick() {
        finish()
    }

    override fun onPositiveClick() {
        // The extra keys match the ones read in onCreate. This lets the caller read the result
        // with the same keys it used to launch the screen.
        val intent = Intent()
        intent.putExtra("reminderUndatedTaskMonday", monday)
        intent.putExtra("reminderUndatedTaskTuesday", tuesday)
        intent.putExtra("reminderUndatedTaskWednesday", wednesday)
        intent.putExtra("reminderUndatedTaskThursday", thursday)
        intent.putExtra("reminderUndatedTaskFriday", friday)
        intent.putExtra("reminderUndatedTaskSaturday", saturday)
        intent.putExtra("reminderUndatedTaskSunday", sunday)

        // The result is set before finish so it is delivered to the caller along with RESULT_OK.
        setResult(Activity.RESULT_OK, intent)

        finish()
    }
}
