package no.alvatix.grus.app.fragments

/**
 * An adapter that takes its data from the "data" binding adapter.
 */
interface BindableAdapter<T> {
    /**
     * Called with the bound value each time the "data" binding adapter sets it.
     */
    fun setData(data: T)
}
