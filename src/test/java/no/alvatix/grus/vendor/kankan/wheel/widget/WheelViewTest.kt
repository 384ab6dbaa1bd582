/*
 * Exercises the vendored WheelView under Robolectric after a real measure and layout pass. It
 * covers clamping in setCurrentItem, dragging and flinging driven by synthetic touch events and
 * the shadowed clock, and taps on a neighbouring item. It also checks what the hour, minute and
 * AM/PM adapters display for a given index. minuteWheel builds the shared fixture, and its
 * listener records every change as an (old, new) pair in changes, which the tests compare in
 * order.
 */
package no.alvatix.grus.vendor.kankan.wheel.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import java.time.Duration
import no.alvatix.grus.R
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.AmPmWheelAdapter
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.CustomNumericWheelAdapter
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.HourWheelAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class WheelViewTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty list.
     */
    private val changes = mutableListOf<Pair<Int, Int>>()

    /** A minute wheel set up as TimePickerActivity sets it up, measured and laid out. */
    private fun minuteWheel(): WheelView {
        // Although the range is 0 to 59, the last test shows this adapter offers 12 items, with
        // index i showing i times 5 (3 gives "15" and 11 gives "55").
        val adapter = CustomNumericWheelAdapter(context, 0, 59, "%02d")
        adapter.setItemResource()
        adapter.setItemTextResource(R.id.wheel_text)
        val wheel = WheelView(context, null)
        wheel.setViewAdapter(adapter)
        wheel.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                changes.add(oldValue to newValue)
            }
        })
        // Without measuring and laying out, the wheel has no height, and the touch tests could not
        // place or size their moves.
        layOut(wheel)
        return wheel
    }

    private fun layOut(wheel: WheelView) {
        // The width is fixed at 300 px and the height is left to the wheel; the tests take a fifth
        // of the measured height as one item.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        wheel.layout(0, 0, wheel.measuredWidth, wheel.measuredHeight)
    }

    private fun touch(wheel: WheelView, action: Int, y: Float, downTime: Long) {
        // Every event uses x = 150, the middle of the width, and shares its gesture's downTime.
        // The event time comes from the shadowed clock, so the clock advances between events set
        // the speed the wheel sees.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 150f, y, 0)
        wheel.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun shownText(wheel: WheelView, index: Int): String {
        // Passing null as the reusable view makes getItem build a fresh item view.
        val adapter = wheel.viewAdapter!!
        return (adapter.getItem(index, null, wheel) as TextView).text.toString()
    }

    @Test
    fun setCurrentItemKeepsWithinTheItemsAndReportsEachChange() {
        val wheel = minuteWheel()
        // Setting the current item to 3 reports (0, 3); setting it to 3 again reports nothing.
        // Then 40 lies past the 12 items and lands on 11, the last index, reported as (3, 11).
        wheel.setCurrentItem(3)
        wheel.setCurrentItem(3, true)
        wheel.setCurrentItem(40, true)
        assertEquals(11, wheel.currentItem)
        assertEquals(listOf(0 to 3, 3 to 11), changes)
    }

    @Test
    fun dragMovesItemByItemAndFlingCarriesOn() {
        val wheel = minuteWheel()
        // The fixture's height divided by five gives one item's height in pixels.
        val itemHeight = wheel.measuredHeight / 5
        assertTrue(itemHeight > 0)
        val center = wheel.measuredHeight / 2f
        val down = SystemClock.uptimeMillis()
        touch(wheel, MotionEvent.ACTION_DOWN, center, down)
        // Upward by two items and a bit: the items below come to the middle.
        for (step in 1..5) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            touch(wheel, MotionEvent.ACTION_MOVE, center - step * (2 * itemHeight + 5) / 5f, down)
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        // The finger lifts at the drag's last position, after 100 ms more on the clock.
        touch(wheel, MotionEvent.ACTION_UP, center - (2 * itemHeight + 5), down)
        assertEquals(2, wheel.currentItem)
        assertEquals(listOf(0 to 1, 1 to 2), changes)

        // A quick flick downward, then the fling runs out.
        val flick = SystemClock.uptimeMillis()
        // The flick moves one item's height downward in three 10 ms steps, fast enough that the
        // wheel keeps moving after release.
        touch(wheel, MotionEvent.ACTION_DOWN, center - itemHeight, flick)
        for (step in 1..3) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10))
            touch(wheel, MotionEvent.ACTION_MOVE, center - itemHeight + step * itemHeight / 3f, flick)
        }
        touch(wheel, MotionEvent.ACTION_UP, center, flick)
        // Each call advances the scroller by 100 ms on the shadowed clock, 5 s in all, enough for
        // the fling to stop. The wheel comes to rest on item 0 with (1, 0) as the last change.
        repeat(50) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            wheel.computeScroll()
        }
        assertEquals(0, wheel.currentItem)
        assertEquals(1 to 0, changes.last())
    }

    @Test
    fun tapOnANeighbourIsReportedWithItsIndex() {
        val wheel = minuteWheel()
        var clicked = -1
        wheel.addClickingListener(object : OnWheelClickedListener {
            override fun onItemClicked(wheel: WheelView, itemIndex: Int) {
                clicked = itemIndex
                // The listener moves the wheel itself, which gives the single (0, 1) change
                // checked below.
                wheel.setCurrentItem(itemIndex, true)
            }
        })
        val itemHeight = wheel.measuredHeight / 5
        val down = SystemClock.uptimeMillis()
        // The tap lands one item's height below the centre, where item 1 sits; pressing and
        // lifting at the same point with no time between counts as a click.
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.measuredHeight / 2f + itemHeight, down)
        touch(wheel, MotionEvent.ACTION_UP, wheel.measuredHeight / 2f + itemHeight, down)
        assertEquals(1, clicked)
        assertEquals(listOf(0 to 1), changes)
    }

    @Test
    fun itemsShowTheValuesThePickersReadFromTheIndex() {
        val wheel = minuteWheel()
        assertEquals(12, wheel.viewAdapter!!.getItemsCount())
        assertEquals("15", shownText(wheel, 3))
        assertEquals("55", shownText(wheel, 11))

        // With the 12-hour flag set, the index is a 24-hour hour shown on a 12-hour face: 0 gives
        // "12", 1 gives "01", 12 gives "12" and 14 gives "02".
        wheel.setViewAdapter(HourWheelAdapter(context, "%02d", true).apply { setItemResource(); setItemTextResource(R.id.wheel_text) })
        assertEquals(listOf("12", "01", "12", "02"), listOf(0, 1, 12, 14).map { shownText(wheel, it) })
        // With the flag cleared, the index is shown as it is, in two digits.
        wheel.setViewAdapter(HourWheelAdapter(context, "%02d", false).apply { setItemResource(); setItemTextResource(R.id.wheel_text) })
        assertEquals(listOf("00", "14", "23"), listOf(0, 14, 23).map { shownText(wheel, it) })
        // Index 0 shows AM and index 1 shows PM; no text view id is set here, yet getItem still
        // returns a TextView.
        wheel.setViewAdapter(AmPmWheelAdapter(context).apply { setItemResource() })
        assertEquals(listOf("AM", "PM"), listOf(0, 1).map { shownText(wheel, it) })
    }
}
