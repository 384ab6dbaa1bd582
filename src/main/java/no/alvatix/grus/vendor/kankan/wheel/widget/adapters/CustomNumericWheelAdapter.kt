package no.alvatix.grus.vendor.kankan.wheel.widget.adapters

import android.content.Context

/**
 * Numbers from min up to max in steps of five, as the minute wheels use them: with 0 and 59,
 * index 3 reads 15 and the last index, 11, reads 55.
 */
class CustomNumericWheelAdapter(context: Context, private val min: Int, private val max: Int, private val format: String) : AbstractWheelTextAdapter(context, 0) {

    /**
     * Integer division drops a partial step: 0 and 59 give 59 / 5 + 1 = 12 items, the last 55.
     */
    override fun getItemsCount(): Int = (max - min) / STEP + 1

    /**
     * The value is an Int, so format needs an integer conversion such as %d.
     */
    override fun getItemText(index: Int): CharSequence = String.format(format, min + index * STEP)

    companion object {
        private const val STEP = 5
    }
}
