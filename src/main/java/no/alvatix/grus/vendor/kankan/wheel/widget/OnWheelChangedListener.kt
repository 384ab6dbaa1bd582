package no.alvatix.grus.vendor.kankan.wheel.widget

/**
 * Told when a wheel's current item changes, by a drag, a fling or setCurrentItem.
 */
interface OnWheelChangedListener {
    /**
     * Called only when the item really changes, so oldValue never equals newValue.
     */
    fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int)
}
