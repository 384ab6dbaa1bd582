package no.alvatix.grus.vendor.kankan.wheel.widget

/**
 * Told when an item shown on a wheel is tapped; itemIndex is the adapter index of that item.
 */
interface OnWheelClickedListener {
    /**
     * itemIndex is always within 0 until the adapter's item count.
     */
    fun onItemClicked(wheel: WheelView, itemIndex: Int)
}
