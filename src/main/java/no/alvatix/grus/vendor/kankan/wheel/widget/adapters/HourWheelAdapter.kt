package no.alvatix.grus.vendor.kankan.wheel.widget.adapters

import android.content.Context

/**
 * The 24 hours of the day: index is the hour, 0 to 23. With amPm the text is the 12-hour clock
 * hour (index 0 and 12 read 12, index 13 reads 1); the AM/PM part is left to an AmPmWheelAdapter.
 */
class HourWheelAdapter(context: Context, private val format: String, private val amPm: Boolean) : AbstractWheelTextAdapter(context, 0) {

    override fun getItemsCount(): Int = 24

    override fun getItemText(index: Int): CharSequence {
        // With amPm, 0 and 12 read 12, 13 reads 1 and 23 reads 11. Without it, 13 reads 13.
        val hour = if (amPm && index % 12 == 0) 12 else if (amPm) index % 12 else index
        return String.format(format, hour)
    }
}
