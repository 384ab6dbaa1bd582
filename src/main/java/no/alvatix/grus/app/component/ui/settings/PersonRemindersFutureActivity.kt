/*
 * interval and day start from the extras. Each row tap sets one of them and then redraws every
 * check box through refreshLayout. The positive click returns both as they stand. The seven day
 * rows and boxes are matched to days by their position in each list.
 */
package no.alvatix.grus.app.component.ui.settings

import android.content.Intent
import android.os.Bundle
import com.almelia.repository.FirestorePersonReminderFutureTasks
import com.almelia.repository.FirestorePersonReminderFutureTasksDay
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.PersonReminderFutureBinding

/**
 * Picks how often the "one fine day" tasks are reminded, weekly or monthly, and on which day. The
 * choice arrives and goes back as reminderFutureTasks ("WEEK" or "MONTH") and
 * reminderFutureTasksDay ("MONDAY".."SUNDAY"), returned only on the positive click.
 */
class PersonRemindersFutureActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {

    private lateinit var binding: PersonReminderFutureBinding

    /**
     * Null when an extra is absent; then no box for it is checked until a row is tapped.
     */
    private var interval: String? = null
    private var day: String? = null

    /** rl1/ivCheckBox1 is Monday through rl7/ivCheckBox7 as Sunday, the order of the enum. */
    private val days = FirestorePersonReminderFutureTasksDay.values().map { it.name }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonReminderFutureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmationBar.setConfirmationClickListener(this)

        interval = intent.getStringExtra("reminderFutureTasks")
        day = intent.getStringExtra("reminderFutureTasksDay")

        binding.rlWeekly.setOnClickListener { interval = FirestorePersonReminderFutureTasks.WEEK.name; refreshLayout() }
        binding.rlMonthly.setOnClickListener { interval = FirestorePersonReminderFutureTasks.MONTH.name; refreshLayout() }
        // The list index picks the day, e.g. rl3 sets days[2].
        listOf(binding.rl1, binding.rl2, binding.rl3, binding.rl4, binding.rl5, binding.rl6, binding.rl7)
            .forEachIndexed { index, row -> row.setOnClickListener { day = days[index]; refreshLayout() } }
        refreshLayout()
    }

    private fun refreshLayout() {
        // Since interval holds one name at a time, at most one of the two boxes is checked.
        binding.ivWeeklyCheckBox.setImageResource(check(interval == FirestorePersonReminderFutureTasks.WEEK.name))
        binding.ivMonthlyCheckBox.setImageResource(check(interval == FirestorePersonReminderFutureTasks.MONTH.name))
        listOf(binding.ivCheckBox1, binding.ivCheckBox2, binding.ivCheckBox3, binding.ivCheckBox4,
            binding.ivCheckBox5, binding.ivCheckBox6, binding.ivCheckBox7)
            .forEachIndexed { index, box -> box.setImageResource(check(day == days[index])) }
    }

    private fun check(checked: Boolean) =
        if (checked) R.drawable.checkcircle_checked else R.drawable.checkcircle_unchecked

    /**
     * No result is set, so the caller gets a cancel and keeps its old values.
     */
    override fun onNegativeClick() {
        finish()
    }

    /**
     * Values go back unchanged, null included, when no row was ever tapped.
     */
    override fun onPositiveClick() {
        val result = Intent()
        result.putExtra("reminderFutureTasks", interval)
        result.putExtra("reminderFutureTasksDay", day)
        setResult(RESULT_OK, result)
        finish()
    }
}
