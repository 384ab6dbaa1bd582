package no.alvatix.grus.vendor.kankan.wheel.widget.adapters

import android.content.Context
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Two items: index 0 is AM and index 1 is PM, in the words of the default locale.
 */
class AmPmWheelAdapter(context: Context) : AbstractWheelTextAdapter(context, 0) {
    /**
     * Read once, so a later change of the default locale doesn't reach these words.
     */
    private val amPmStrings = DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings

    override fun getItemsCount(): Int = 2

    /**
     * Any index but 0 and 1 throws.
     */
    override fun getItemText(index: Int): CharSequence = amPmStrings[index]
}
