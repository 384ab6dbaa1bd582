/*
 * Presents two toggles, show just mine and hide weekly routines, seeded from the launching
 * Intent's extras and returned under the same keys. onCreate reads the extras and sets each check
 * icon, and tapping a row flips its field and swaps the icon. The confirmation bar's positive
 * button returns the toggled values. The negative button echoes the original extras, so cancelling
 * leaves the caller's filter unchanged.
 */
package no.alvatix.grus.app.component.ui.tasklist

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.app.component.ui.view.ConfirmationBarView
import no.alvatix.grus.databinding.FilterBinding

class FilterActivity : BaseActivity(), ConfirmationBarView.ConfirmationClickListener {
    private lateinit var binding: FilterBinding
    private var showJustMine = false
    private var hideWeeklyRoutines = false
    /**
     * Reads from this.intent rather than the fields, so any toggles made on screen are discarded.
     * The second setResult replaces the first, so the caller sees RESULT_OK.
     */
    override fun onNegativeClick() {
        val intent = Intent()
        intent.putExtra(SHOW_JUST_MINE, this.intent.getBooleanExtra(SHOW_JUST_MINE, false))
        intent.putExtra(HIDE_WEEKLY_ROUTINES, this.intent.getBooleanExtra(HIDE_WEEKLY_ROUTINES, false))
        setResult(1044, intent)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onPositiveClick() {
        val intent = Intent()
        intent.putExtra(SHOW_JUST_MINE, showJustMine)
        intent.putExtra(HIDE_WEEKLY_ROUTINES, hideWeeklyRoutines)
        setResult(1044, intent)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.confirmationBar.setConfirmationClickListener(this)
        // The listeners are attached before the fields are loaded from the extras. This does no
        // harm, because no click can arrive until onCreate returns.
        binding.rsh.setOnClickListener {
            showJustMine = !showJustMine
            if (showJustMine) {
                binding.ivShowCheckBox.setImageResource(R.drawable.checkcircle_checked)
            } else {
                binding.ivShowCheckBox.setImageResource(R.drawable.checkcircle_unchecked)
                showJustMine = false
            }
        }
        binding.rhi.setOnClickListener {
            hideWeeklyRoutines = !hideWeeklyRoutines
            if (hideWeeklyRoutines) {
                binding.ivHiddenCheckBox.setImageResource(R.drawable.checkcircle_checked)
            } else {
                binding.ivHiddenCheckBox.setImageResource(R.drawable.checkcircle_unchecked)
                hideWeeklyRoutines = false
            }
        }
        showJustMine = intent.getBooleanExtra(SHOW_JUST_MINE, false)
        hideWeeklyRoutines = intent.getBooleanExtra(HIDE_WEEKLY_ROUTINES, false)
        if (showJustMine) {
            binding.ivShowCheckBox.setImageResource(R.drawable.checkcircle_checked)
        } else {
            binding.ivShowCheckBox.setImageResource(R.drawable.checkcircle_unchecked)
        }
        if (hideWeeklyRoutines) {
            binding.ivHiddenCheckBox.setImageResource(R.drawable.checkcircle_checked)
        } else {
            binding.ivHiddenCheckBox.setImageResource(R.drawable.checkcircle_unchecked)
        }
    }

    /**
     * Each key names both the incoming extra and the result extra, so callers read back the same
     * keys they passed in.
     */
    companion object {
        const val SHOW_JUST_MINE = "show_just_mine"
        const val HIDE_WEEKLY_ROUTINES = "hide_weekly_routine"
    }
}
