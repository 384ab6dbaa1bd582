package no.alvatix.grus.vendor.kankan.wheel.widget.adapters

import android.view.View
import android.view.ViewGroup

/**
 * The items of a WheelView: their count and a view for each index.
 */
interface WheelViewAdapter {
    /**
     * A count of 0 leaves the wheel empty and unmoved.
     */
    fun getItemsCount(): Int

    /**
     * cachedView, when not null, is a view this adapter made earlier and may be filled again.
     */
    fun getItem(index: Int, cachedView: View?, parent: ViewGroup): View
}
