/*
 * A RelativeLayout that inflates the confirmation_bar layout and turns taps on its negative and
 * positive text views into calls on a ConfirmationClickListener. The init block reads the optional
 * negativeText, positiveText and menuTextColor XML attributes. init() then applies them with a
 * bold typeface and attaches the click handlers. Each handler looks the listener up at click time,
 * so it can be set or replaced at any point, and taps with no listener do nothing.
 */
package no.alvatix.grus.app.component.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import no.alvatix.grus.R

class ConfirmationBarView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var confirmationClickListener: ConfirmationClickListener? = null
    private var negativeText: String? = null
    private var positiveText: String? = null
    private var menuTextColor = 0

    interface ConfirmationClickListener {
        fun onNegativeClick()
        fun onPositiveClick()
    }

    fun setConfirmationClickListener(confirmationClickListener: ConfirmationClickListener?) {
        this.confirmationClickListener = confirmationClickListener
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.confirmation_bar, this, true)
        val menuTypeface = Typeface.create(DEFAULT_TYPEFACE, Typeface.BOLD)
        val negativeTextView = findViewById<View>(R.id.negativeText) as TextView
        negativeTextView.setTextColor(menuTextColor)
        // A missing attribute leaves whatever text the inflated layout already holds.
        if (negativeText != null) {
            negativeTextView.text = negativeText
        }
        negativeTextView.typeface = menuTypeface
        negativeTextView.setOnClickListener {
            if (confirmationClickListener != null) {
                confirmationClickListener!!.onNegativeClick()
            }
        }
        val positiveTextView = findViewById<View>(R.id.positiveText) as TextView
        positiveTextView.setTextColor(menuTextColor)
        if (positiveText != null) {
            positiveTextView.text = positiveText
        }
        positiveTextView.typeface = menuTypeface
        positiveTextView.setOnClickListener {
            if (confirmationClickListener != null) {
                confirmationClickListener!!.onPositiveClick()
            }
        }
    }

    companion object {
        private const val DEFAULT_TYPEFACE = "Helvetica" // specified font is programmatically set to be bold.

        private val DEFAULT_TEXT_COLOR = R.color.lightGreenForFilterMenuText
    }

    /**
     * This block sits after the property declarations so that their null and 0 initialisers run
     * first; if it were placed above them, the values read here would be reset. The finally block
     * recycles the TypedArray even when a lookup throws. init() runs only after the fields are
     * filled, because it reads them.
     */
    init {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ConfirmationBarView,
                0, 0)
        try {
            negativeText = a.getString(R.styleable.ConfirmationBarView_negativeText)
            positiveText = a.getString(R.styleable.ConfirmationBarView_positiveText)
            menuTextColor = a.getColor(R.styleable.ConfirmationBarView_menuTextColor, resources.getColor(DEFAULT_TEXT_COLOR))
        } finally {
            a.recycle()
        }
        init()
    }
}
