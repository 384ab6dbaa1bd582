package no.alvatix.grus.vendor.kankan.wheel.widget.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import no.alvatix.grus.R

/**
 * Items made from a layout resource, with getItemText(index) put in one of its TextViews: the one
 * with the item text resource id, or the root itself when that id is 0 and the root is a TextView.
 * With item resource 0 an item is a plain TextView.
 */
abstract class AbstractWheelTextAdapter(protected val context: Context, private var itemResource: Int) : WheelViewAdapter {
    private var itemTextResource = 0

    abstract fun getItemText(index: Int): CharSequence

    /**
     * Uses the app's wheel item layout, whose root is the TextView @id/wheel_text.
     */
    fun setItemResource() {
        // Only views made afterwards use this layout; a cachedView is filled as it stands.
        itemResource = R.layout.wheel_text_item
    }

    fun setItemTextResource(itemTextResource: Int) {
        this.itemTextResource = itemTextResource
    }

    override fun getItem(index: Int, cachedView: View?, parent: ViewGroup): View {
        // The inflated view takes its layout params from parent but is not attached; WheelView
        // adds it.
        val view = cachedView
            ?: if (itemResource == 0) TextView(context)
            else LayoutInflater.from(context).inflate(itemResource, parent, false)
        // A root that isn't a TextView, or an id not found, leaves the view without text.
        val textView = if (itemTextResource == 0) view as? TextView else view.findViewById(itemTextResource)
        textView?.text = getItemText(index)
        return view
    }
}
