package no.alvatix.grus.app.component.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A menu item of MenuBarView: a text that is underlined while it is selected.
 */
class SelectableMenuItemView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Only the underline bit is set or cleared. Other paint flags, such as antialiasing, are
        // kept.
        paintFlags = if (selected) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}
