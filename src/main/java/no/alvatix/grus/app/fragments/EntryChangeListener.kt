package no.alvatix.grus.app.fragments

import android.view.ViewGroup
import androidx.databinding.ObservableList

/**
 * Keeps a ViewGroup's children in step with the ObservableList bound by setEntries: on any change
 * the children are inflated and bound again from the list, one per entry.
 */
class EntryChangeListener<T>(private val target: ViewGroup, private var layoutId: Int) :
    ObservableList.OnListChangedCallback<ObservableList<T>>() {

    fun setLayoutId(layoutId: Int) {
        // A new layout applies from the next list change. Rows already shown keep the old layout.
        this.layoutId = layoutId
    }

    override fun onChanged(sender: ObservableList<T>) {
        // Every callback rebuilds all children regardless of the range given. Each change
        // therefore costs one inflation per entry.
        resetViews(target, layoutId, sender)
    }

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        resetViews(target, layoutId, sender)
    }

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        resetViews(target, layoutId, sender)
    }

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        resetViews(target, layoutId, sender)
    }

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
        resetViews(target, layoutId, sender)
    }
}
