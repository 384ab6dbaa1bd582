package no.alvatix.grus.vendor.kankan.wheel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sign
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.WheelViewAdapter

/**
 * A vertical wheel of the adapter's items: the current item sits in the middle on a highlight
 * band, with two items shown above and below it. A drag or a fling moves it item by item, and each
 * change of the current item is told to the changing listeners. A tap on a shown item is told to
 * the clicking listeners with that item's index.
 */
class WheelView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private var adapter: WheelViewAdapter? = null
    private var current = 0
    private val changingListeners = mutableListOf<OnWheelChangedListener>()
    private val clickingListeners = mutableListOf<OnWheelClickedListener>()

    /** The index of the first child; the children are the items around the current one. */
    private var firstShown = 0
    /**
     * The tallest child's height, 0 until measured. Touch and moveBy do nothing while it is 0.
     */
    private var itemHeight = 0

    /** How far the items stand below their resting place while dragged or moving. */
    private var offset = 0

    private val scroller = Scroller(context)
    private var flinging = false
    private var lastScrollY = 0
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false
    private val highlight = Paint().apply { color = HIGHLIGHT_COLOR }

    init {
        // A ViewGroup skips onDraw by default, and onDraw paints the highlight band.
        setWillNotDraw(false)
    }

    val viewAdapter: WheelViewAdapter? get() = adapter

    val currentItem: Int get() = current

    fun setViewAdapter(viewAdapter: WheelViewAdapter?) {
        // The wheel goes back to item 0 without telling the listeners. The old children are
        // removed so they are never handed to the new adapter as cachedView.
        adapter = viewAdapter
        current = 0
        offset = 0
        removeAllViews()
        fillItems()
    }

    /**
     * Moves to index, kept within the items, and tells the changing listeners when that changes
     * the current item. Animated, the items slide one step into place.
     */
    @JvmOverloads
    fun setCurrentItem(index: Int, animated: Boolean = false) {
        // With no adapter or no items nothing happens.
        val count = adapter?.getItemsCount() ?: return
        if (count == 0) return
        val newItem = index.coerceIn(0, count - 1)
        if (newItem == current) return
        val old = current
        // Stops a running fling or settle so it can't move the items away from the new current
        // item.
        scroller.forceFinished(true)
        // One item height in the direction of the move, whatever the distance. Going from 3 to 7
        // with itemHeight 40, the items start 40 below and slide up.
        offset = if (animated) (newItem - old).sign * itemHeight else 0
        changeCurrent(newItem, old)
        // Settles after changeCurrent so the slide starts from the new children.
        if (animated) settle()
    }

    fun addChangingListener(listener: OnWheelChangedListener) {
        changingListeners.add(listener)
    }

    fun addClickingListener(listener: OnWheelClickedListener) {
        clickingListeners.add(listener)
    }

    private fun changeCurrent(newItem: Int, old: Int) {
        current = newItem
        fillItems()
        // A copy, so a listener may add listeners while it is told.
        changingListeners.toList().forEach { it.onChanged(this, old, newItem) }
    }

    /**
     * Makes the children the items from VISIBLE_AROUND + 1 before the current one to as many
     * after it, reusing the views it had.
     */
    private fun fillItems() {
        val adapter = adapter ?: return
        // The old children are handed back as cachedView, last first, and the adapter fills them
        // anew.
        val reusable = (0 until childCount).map { getChildAt(it) }.toMutableList()
        // Removing in layout requests no layout per view; one request follows at the end.
        removeAllViewsInLayout()
        // One item more than shown on each side, so an item is already there as it slides in.
        // Current 10 gives children 7 to 13; current 1 gives 0 to 4.
        firstShown = maxOf(0, current - VISIBLE_AROUND - 1)
        // With no items last is -1 and no child is made.
        val last = minOf(adapter.getItemsCount() - 1, current + VISIBLE_AROUND + 1)
        for (index in firstShown..last) {
            val item = adapter.getItem(index, reusable.removeLastOrNull(), this)
            addViewInLayout(item, -1, item.layoutParams ?: generateDefaultLayoutParams(), true)
        }
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalPadding = paddingLeft + paddingRight
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val childWidthSpec = if (widthMode == MeasureSpec.UNSPECIFIED) widthMeasureSpec
        else MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding, MeasureSpec.AT_MOST)
        // Children are first measured at their natural height to find itemHeight.
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var widest = 0
        itemHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(childWidthSpec, unspecified)
            widest = maxOf(widest, child.measuredWidth)
            itemHeight = maxOf(itemHeight, child.measuredHeight)
        }
        val width = resolveSize(widest + horizontalPadding, widthMeasureSpec)
        // Room for five items: itemHeight 40 without padding asks for 200.
        val height = resolveSize(itemHeight * (2 * VISIBLE_AROUND + 1) + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
        val exactWidth = MeasureSpec.makeMeasureSpec(width - horizontalPadding, MeasureSpec.EXACTLY)
        val exactHeight = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
        // Second pass: every child gets the full inner width and the same height, so the rows line
        // up.
        for (i in 0 until childCount) getChildAt(i).measure(exactWidth, exactHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        placeItems()
    }

    /**
     * The top of the middle slot: height 200, no padding and itemHeight 40 give 80.
     */
    private fun centerTop(): Int = paddingTop + (height - paddingTop - paddingBottom - itemHeight) / 2

    private fun placeItems() {
        // Child i shows index firstShown + i, and the current item's child lands at centerTop +
        // offset. With current 10, firstShown 7 and itemHeight 40, the first child starts 120
        // above the middle slot.
        val top = centerTop() + (firstShown - current) * itemHeight + offset
        for (i in 0 until childCount) {
            val itemTop = top + i * itemHeight
            getChildAt(i).layout(paddingLeft, itemTop, width - paddingRight, itemTop + itemHeight)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val top = centerTop().toFloat()
        // The band doesn't move with offset and spans the padding too.
        canvas.drawRect(0f, top, width.toFloat(), top + itemHeight, highlight)
    }

    /**
     * Moves the items by dy pixels. The item nearest the middle becomes the current one; at the
     * first and the last item the wheel stops.
     */
    private fun moveBy(dy: Int) {
        val count = adapter?.getItemsCount() ?: 0
        if (count == 0 || itemHeight == 0) return
        offset += dy
        // The nearest item by rounding: itemHeight 40 and offset 25 give 0.625, rounded to 1, so
        // the item before becomes current. A downward drag moves to earlier items.
        val newItem = (current - (offset.toFloat() / itemHeight).roundToInt()).coerceIn(0, count - 1)
        // Offset is rebased on the new item so nothing jumps: 25 - 40 = -15.
        offset += (newItem - current) * itemHeight
        // At the first item the items can't go further down, and at the last they can't go further
        // up.
        if (newItem == 0) offset = minOf(offset, 0)
        if (newItem == count - 1) offset = maxOf(offset, 0)
        if (newItem != current) changeCurrent(newItem, current) else placeItems()
    }

    /** Slides the items from where they stand back to their resting place. */
    private fun settle() {
        flinging = false
        // Scrolls from offset to 0; computeScroll copies each position into offset.
        scroller.startScroll(0, offset, 0, -offset, SETTLE_MILLIS)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (!scroller.computeScrollOffset()) return
        if (flinging) {
            // Fling positions count from 0, so moveBy gets the change since the last frame.
            moveBy(scroller.currY - lastScrollY)
            lastScrollY = scroller.currY
        } else {
            offset = scroller.currY
            placeItems()
        }
        // A finished fling still leaves the items off their place, so they settle.
        if (!scroller.isFinished) postInvalidateOnAnimation() else if (flinging) settle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch to the parent until there are items to move.
        if (adapter == null || itemHeight == 0) return false
        // Made on the first event of a gesture and recycled on up or cancel.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                downY = event.y
                lastY = event.y
                dragging = false
                // The parent may not take over the rest of this gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement within touchSlop of the down point still counts as a tap.
                if (!dragging && abs(event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    val dy = (event.y - lastY).toInt()
                    // lastY moves only by the whole pixels applied, so fractions carry into the
                    // next move.
                    lastY += dy
                    moveBy(dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A cancel neither flings nor taps; it only settles.
                if (dragging && event.actionMasked == MotionEvent.ACTION_UP) {
                    // Pixels per second.
                    tracker.computeCurrentVelocity(1000)
                    fling(tracker.yVelocity.toInt())
                } else {
                    if (event.actionMasked == MotionEvent.ACTION_UP) tapAt(event.y)
                    settle()
                }
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    private fun fling(velocityY: Int) {
        flinging = true
        lastScrollY = 0
        // The range is practically unbounded; moveBy stops the wheel at the first and the last
        // item.
        scroller.fling(0, 0, 0, velocityY, 0, 0, -Int.MAX_VALUE / 2, Int.MAX_VALUE / 2)
        postInvalidateOnAnimation()
    }

    private fun tapAt(y: Float) {
        // floor, not truncation, so a tap just above the middle slot gives current - 1. With
        // centerTop 80, itemHeight 40 and offset 0, y 130 gives current + 1 and y 70 gives current
        // - 1.
        val index = current + floor((y - centerTop() - offset) / itemHeight).toInt()
        // onTouchEvent has checked the adapter. Taps above the first or below the last item are
        // not reported.
        if (index in 0 until adapter!!.getItemsCount()) {
            clickingListeners.toList().forEach { it.onItemClicked(this, index) }
        }
    }

    companion object {
        /** Items shown on each side of the current one. */
        private const val VISIBLE_AROUND = 2
        private const val SETTLE_MILLIS = 200
        private const val HIGHLIGHT_COLOR = 0x3300A000
    }
}
