/*
 * Checks FilterActivity's two toggles, which start from the values given in the extras and come
 * back in the result intent. The helper starts the screen with both values, taps the given ids in
 * order and returns the two filters it reads back. The test confirms that a row tap flips one
 * filter and that the negative button returns the values the screen was given.
 */
package no.alvatix.grus.app.component.ui.tasklist

import android.app.Activity
import android.content.Intent
import android.view.View
import no.alvatix.grus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {

    /** Opens the filter with the given settings, taps the rows and the bar's button, and reads the two filters returned. */
    private fun filter(showJustMine: Boolean, hideWeeklyRoutines: Boolean, vararg taps: Int): Pair<Boolean, Boolean> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterActivity::class.java)
            .putExtra(FilterActivity.SHOW_JUST_MINE, showJustMine)
            .putExtra(FilterActivity.HIDE_WEEKLY_ROUTINES, hideWeeklyRoutines)
        val activity = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        taps.forEach { activity.requireViewById<View>(it).performClick() }
        // RESULT_OK is expected even when the negative button closes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        return result.getBooleanExtra(FilterActivity.SHOW_JUST_MINE, false) to result.getBooleanExtra(FilterActivity.HIDE_WEEKLY_ROUTINES, false)
    }

    @Test
    fun confirmingReturnsTheToggledFiltersAndCancellingTheGivenOnes() {
        // rhi flips the weekly-routines filter from false to true, and rsh flips show-just-mine
        // from true to false.
        assertEquals(true to true, filter(true, false, R.id.rhi, R.id.positiveText))
        assertEquals(false to false, filter(true, false, R.id.rsh, R.id.positiveText))
        // Both rows are flipped, yet the negative button still returns the values the screen
        // started with.
        assertEquals(true to false, filter(true, false, R.id.rsh, R.id.rhi, R.id.negativeText))
    }
}
