/*
 * Inflates a menu bar layout into this RelativeLayout and controls up to three text menu items and
 * a plus control, each addressed by a Position value. The constructor reads item texts, the plus
 * flag and three colors from XML attributes, then calls init(). init() inflates the layout, finds
 * the child views and applies texts, the normal text color and a bold typeface, and it shows only
 * the items that were configured. After that, callers use a Position to set a child's click
 * handler, text, typeface, visibility or selected state. Selecting an item also switches its text
 * between the normal and highlight colors.
 */
package no.alvatix.grus.app.component.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import no.alvatix.grus.R

class MenuBarView : RelativeLayout {
    /**
     * PLUS names the plus TextView, which only the click listener and visibility setters act on;
     * the text, typeface and selection calls ignore it.
     */
    enum class Position {
        LEFT_FIRST, LEFT_SECOND, RIGHT, PLUS
    }

    /**
     * Found by id in init() and null before that or if the layout lacks the id, in which case the
     * !! in the setters throws a NullPointerException.
     */
    private var menuLeftFirst: SelectableMenuItemView? = null
    private var menuLeftSecond: SelectableMenuItemView? = null
    private var menuRight: SelectableMenuItemView? = null
    private var plus: TextView? = null
    /**
     * A null text, meaning the attribute was absent, keeps that item from being made visible in
     * init().
     */
    private var menuTextLeftFirst: String? = null
    private var menuTextLeftSecond: String? = null
    private var menuTextRight: String? = null
    private var hasPlus: Boolean = false
    /**
     * Applied to every item in init() and restored whenever an item is deselected.
     */
    @ColorInt
    private var menuTextColor: Int = 0
    @ColorInt
    private var menuHighlightTextColor: Int = 0
    @ColorInt
    private var plusColor: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Any attribute left unspecified falls back to a default below; for example, a missing
        // menuTextColor yields the color resource DEFAULT_TEXT_COLOR.
        val attrsArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MenuBarView, 0, 0)
        try {
            menuTextLeftFirst = attrsArray.getString(R.styleable.MenuBarView_menuTextLeftFirst)
            menuTextLeftSecond = attrsArray.getString(R.styleable.MenuBarView_menuTextLeftSecond)
            menuTextRight = attrsArray.getString(R.styleable.MenuBarView_menuTextRight)
            hasPlus = attrsArray.getBoolean(R.styleable.MenuBarView_hasPlus, false)
            menuTextColor = attrsArray.getColor(R.styleable.MenuBarView_menuTextColor, resources.getColor(DEFAULT_TEXT_COLOR))
            menuHighlightTextColor = attrsArray.getColor(R.styleable.MenuBarView_menuHighlightTextColor, resources.getColor(DEFAULT_HIGHLIGHT_TEXT_COLOR))
            plusColor = attrsArray.getColor(R.styleable.MenuBarView_plusColor, resources.getColor(
                DEFAULT_PLUS_COLOR))
        } finally {
            // Done in finally so the TypedArray is released even if a read throws; the fields must
            // be filled before init() reads them.
            attrsArray.recycle()
        }
        init()
    }

    fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated children sit directly under this view and
        // findViewById below can find them.
        inflater.inflate(R.layout.menu_bar, this, true)

        menuLeftFirst = findViewById(R.id.menuTextLeftFirst)
        menuLeftFirst?.setText(menuTextLeftFirst)
        menuLeftFirst?.setTextColor(menuTextColor)
        // The safe calls skip a view the layout lacks without failing.
        menuLeftFirst?.setTypeface(TYPEFACE_BOLD)

        menuLeftSecond = findViewById(R.id.menuTextLeftSecond)
        menuLeftSecond?.setText(menuTextLeftSecond)
        menuLeftSecond?.setTextColor(menuTextColor)
        menuLeftSecond?.setTypeface(TYPEFACE_BOLD)

        menuRight = findViewById(R.id.menuTextRight)
        menuRight?.setText(menuTextRight)
        menuRight?.setTextColor(menuTextColor)
        menuRight?.setTypeface(TYPEFACE_BOLD)


        plus = findViewById(R.id.plus)
        plus?.setTextColor(plusColor)

        // These lines only ever set VISIBLE; an item with no text, or the plus when hasPlus is
        // false, keeps whatever visibility the layout gives it.
        if (menuTextLeftFirst != null) menuLeftFirst?.setVisibility(VISIBLE)
        if (menuTextLeftSecond != null) menuLeftSecond?.setVisibility(VISIBLE)
        if (menuTextRight != null) menuRight?.setVisibility(VISIBLE)
        if (hasPlus) plus?.setVisibility(VISIBLE)
    }

    fun setMenuItemClickListener(position: Position?, clickListener: () -> Unit) {
        // Wraps the Kotlin lambda so the same handler can be attached to whichever view is chosen.
        val listener = View.OnClickListener { clickListener() }
        // A null position falls to else and does nothing.
        when (position) {
            MenuBarView.Position.LEFT_FIRST -> menuLeftFirst!!.setOnClickListener(listener)
            MenuBarView.Position.LEFT_SECOND -> menuLeftSecond!!.setOnClickListener(listener)
            MenuBarView.Position.RIGHT -> menuRight!!.setOnClickListener(listener)
            MenuBarView.Position.PLUS -> plus!!.setOnClickListener(listener)
            else -> {}
        }
    }

    /**
     * PLUS is ignored here, so the plus text comes only from the layout.
     */
    fun setMenuItemText(position: Position?, text: CharSequence?) {
        when (position) {
            MenuBarView.Position.LEFT_FIRST -> menuLeftFirst!!.setText(text)
            MenuBarView.Position.LEFT_SECOND -> menuLeftSecond!!.setText(text)
            MenuBarView.Position.RIGHT -> menuRight!!.setText(text)
            else -> {}
        }
    }

    fun setMenuItemTypeFace(position: Position?, typeface: Typeface?) {
        when (position) {
            MenuBarView.Position.LEFT_FIRST -> menuLeftFirst!!.setTypeface(typeface)
            MenuBarView.Position.LEFT_SECOND -> menuLeftSecond!!.setTypeface(typeface)
            MenuBarView.Position.RIGHT -> menuRight!!.setTypeface(typeface)
            else -> {}
        }
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    fun setMenuItemVisibility(position: Position?, visibility: Int) {
        when (position) {
            MenuBarView.Position.LEFT_FIRST -> menuLeftFirst!!.setVisibility(visibility)
            MenuBarView.Position.LEFT_SECOND -> menuLeftSecond!!.setVisibility(visibility)
            MenuBarView.Position.RIGHT -> menuRight!!.setVisibility(visibility)
            MenuBarView.Position.PLUS -> plus!!.setVisibility(visibility)
            else -> {}
        }
    }

    fun setMenuItemSelected(position: Position?, selected: Boolean) {
        // For example, selected=true on RIGHT sets its text to menuHighlightTextColor and marks it
        // selected, while false restores menuTextColor; other items are not deselected.
        val color = if (selected) menuHighlightTextColor else menuTextColor
        when (position) {
            MenuBarView.Position.LEFT_FIRST -> {
                menuLeftFirst!!.setTextColor(color)
                menuLeftFirst!!.setSelected(selected)
            }
            MenuBarView.Position.LEFT_SECOND -> {
                menuLeftSecond!!.setTextColor(color)
                menuLeftSecond!!.setSelected(selected)
            }
            MenuBarView.Position.RIGHT -> {
                menuRight!!.setTextColor(color)
                menuRight!!.setSelected(selected)
            }
            else -> {}
        }
    }

    /**
     * Reads back the selected flag that setMenuItemSelected sets; PLUS and null report false.
     */
    fun isMenuItemSelected(position: Position?): Boolean {
        return when (position) {
            MenuBarView.Position.LEFT_FIRST -> menuLeftFirst!!.isSelected
            MenuBarView.Position.LEFT_SECOND -> menuLeftSecond!!.isSelected
            MenuBarView.Position.RIGHT -> menuRight!!.isSelected
            else -> false
        }
    }

    companion object {
        private val DEFAULT_TYPEFACE = "Helvetica"
        /**
         * Created once and shared by all instances; if no font family by this name exists, Android
         * falls back to a default family.
         */
        private val TYPEFACE_BOLD = Typeface.create(DEFAULT_TYPEFACE, Typeface.BOLD)
        /**
         * Public so callers can pass it to setMenuItemTypeFace to drop the bold that init()
         * applies.
         */
        val TYPEFACE_NORMAL = Typeface.create(DEFAULT_TYPEFACE, Typeface.NORMAL)
        @ColorRes
        private val DEFAULT_TEXT_COLOR = R.color.lightGreenForFilterMenuText
        @ColorRes
        private val DEFAULT_PLUS_COLOR = R.color.plusColor
        @ColorRes
        private val DEFAULT_HIGHLIGHT_TEXT_COLOR = R.color.white
    }
}
