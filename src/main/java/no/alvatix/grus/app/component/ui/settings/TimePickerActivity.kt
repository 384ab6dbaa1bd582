/*
 * Lets the user pick a time on scrolling hour, minute and AM/PM wheels, seeded from the launching
 * intent's "hour" and "minute" extras and sent back under the same keys with RESULT_OK. The
 * activity listens to its own wheels. A tap scrolls the tapped wheel to that item, and a change on
 * the hour or AM/PM wheel is mirrored onto the other, so an hour index above 11 always pairs with
 * the second AM/PM item. The AM/PM wheel is only visible when DateUtils.isAmPm() is true, but it
 * is kept in step either way.
 */
package no.alvatix.grus.app.component.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import no.alvatix.grus.R
import no.alvatix.grus.app.component.ui.BaseActivity
import no.alvatix.grus.databinding.TimePickerBinding
import no.alvatix.grus.util.DateUtils
import no.alvatix.grus.vendor.kankan.wheel.widget.OnWheelChangedListener
import no.alvatix.grus.vendor.kankan.wheel.widget.OnWheelClickedListener
import no.alvatix.grus.vendor.kankan.wheel.widget.WheelView
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.AmPmWheelAdapter
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.CustomNumericWheelAdapter
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.HourWheelAdapter

class TimePickerActivity : BaseActivity(), OnWheelClickedListener, OnWheelChangedListener {
    private lateinit var binding: TimePickerBinding

    fun onClickDoneButton(v: View?) {
        val intent = Intent()
        // The hour is returned as the raw wheel index, the same scale as the incoming "hour"
        // extra.
        intent.putExtra("hour", binding.wheelHour.currentItem)
        intent.putExtra("minute", binding.wheelMins.currentItem * 5)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val currentHour = getIntent().getIntExtra("hour", 0)
        val currentMin = getIntent().getIntExtra("minute", 0)

        val context: Context = this

        val hourAdapter = HourWheelAdapter(context, "%02d", DateUtils.isAmPm())
        hourAdapter.setItemResource()
        hourAdapter.setItemTextResource(R.id.wheel_text)
        binding.wheelHour.setViewAdapter(hourAdapter)

        val minAdapter = CustomNumericWheelAdapter(context, 0, 59, "%02d")
        minAdapter.setItemResource()
        minAdapter.setItemTextResource(R.id.wheel_text)
        binding.wheelMins.setViewAdapter(minAdapter)

        val amPmAdapter = AmPmWheelAdapter(context)
        amPmAdapter.setItemResource()
        amPmAdapter.setItemTextResource(R.id.wheel_text)
        binding.wheelAmPm.setViewAdapter(amPmAdapter)

        binding.wheelHour.setCurrentItem(currentHour)
        binding.wheelMins.setCurrentItem(currentMin / 5)

        // The AM/PM wheel is seeded from the 24-hour value: for example, 9 selects item 0 and 15
        // selects item 1.
        if (currentHour < 12) {
            binding.wheelAmPm.setCurrentItem(0)
        } else binding.wheelAmPm.setCurrentItem(1)

        // Listeners are attached only after the wheels are seeded, so the initial setCurrentItem
        // calls run before any listener exists.
        binding.wheelMins.addClickingListener(this)
        binding.wheelHour.addClickingListener(this)
        binding.wheelAmPm.addClickingListener(this)
        // Only the AM/PM and hour wheels report changes, because the minute wheel never affects
        // the others.
        binding.wheelAmPm.addChangingListener(this)
        binding.wheelHour.addChangingListener(this)


        if (DateUtils.isAmPm()) {
            binding.wheelAmPm.visibility = View.VISIBLE
        } else binding.wheelAmPm.visibility = View.GONE
    }

    override fun onItemClicked(wheel: WheelView, itemIndex: Int) {
        // The scroll is animated and moves the selection, which can in turn reach onChanged for
        // the hour or AM/PM wheel.
        wheel.setCurrentItem(itemIndex, true)
    }

    /**
     * The two branches feed each other. If the hour is 15 and the user moves AM/PM to 0, the hour
     * becomes 3. That hour change then sets AM/PM to 0, which already agrees, so the exchange
     * settles.
     */
    override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        val currentHr = binding.wheelHour.currentItem

        // The adapter type identifies which wheel fired, since this one listener serves both
        // wheels.
        if (wheel.viewAdapter is AmPmWheelAdapter) {
            if ((binding.wheelAmPm.currentItem == 0) && (currentHr > 11)) binding.wheelHour.setCurrentItem(
                binding.wheelHour.currentItem - 12,
                true
            )
            else if (currentHr < 12) if (binding.wheelAmPm.currentItem != 0) binding.wheelHour.setCurrentItem(
                binding.wheelHour.currentItem + 12,
                true
            )
        } else if (wheel.viewAdapter is HourWheelAdapter) {
            if (currentHr < 12) binding.wheelAmPm.setCurrentItem(0, true)
            else binding.wheelAmPm.setCurrentItem(1, true)
        }
    }
}
