/*
 * Checks that TaskWhenActivity reads its input from fixed string extra keys and returns its result
 * under the same keys. It also checks that a date picker result changes what the screen shows and
 * that the change survives recreation. The picker is started by hand from the intent the screen
 * launched, and its result is passed back with receiveResult. Finally the returned intent is used
 * to open the screen again, which must return the same values unchanged.
 */
package no.alvatix.grus.app.component.ui.task

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import no.alvatix.grus.R
import no.alvatix.grus.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskWhenActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Setting the class on the given intent lets a result intent be reused as a start intent.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(TaskWhenActivity::class.java, intent.setClass(app, TaskWhenActivity::class.java)).setup()

    private fun Activity.tap(id: Int) = requireViewById<View>(id).performClick()

    /**
     * Reads the seven keys in a fixed order, using -1 or false as defaults so a missing extra
     * shows up in the compared list.
     */
    private fun Intent.extras() = listOf(getStringExtra("group"), getStringExtra("startDateTime"), getBooleanExtra("fullDay", false),
        getIntExtra("duration", -1), getStringExtra("repeatUnit"), getIntExtra("repeatFrequency", -1), getStringExtra("repeatStopDate"))

    @Test
    fun theDatePickersChoiceGoesBackUnderTheKeysTheScreenReads() {
        // Uses the 24-hour display, so the start reads 09:30 with no AM/PM.
        DateUtils.setAmPm(false)
        val given = Intent().putExtra("group", "SOON").putExtra("startDateTime", "2024-05-02 0930").putExtra("fullDay", false)
            .putExtra("duration", 60).putExtra("repeatUnit", "NONE").putExtra("repeatFrequency", 0).putExtra("repeatStopDate", "")
        val controller = start(given)
        var screen = controller.get()
        screen.tap(R.id.llSelectDate)
        // A 60-minute duration from 09:30 gives the end time of 10:30.
        assertEquals("Thursday, May 2, 2024 09:30 - 10:30", screen.requireViewById<TextView>(R.id.txtStartDate).text.toString())

        // The picker starts on the screen's date; hiding the time makes the task a full-day one.
        screen.tap(R.id.llSelectStartDate)
        val pickerStart = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(TaskDatePickerActivity::class.java, pickerStart.intent).setup().get()
        // Once the time is switched off, the line shows the date alone.
        picker.tap(R.id.btnDateSwitch)
        picker.tap(R.id.btnFinished)
        shadowOf(screen).receiveResult(pickerStart.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("Thursday, May 2, 2024", screen.requireViewById<TextView>(R.id.txtStartDate).text.toString())
        // Turning the device keeps the choices.
        screen = controller.recreate().get()
        assertEquals("Thursday, May 2, 2024", screen.requireViewById<TextView>(R.id.txtStartDate).text.toString())
        screen.tap(R.id.positiveText)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val returned = shadowOf(screen).resultIntent
        // Picking a date turns SOON into DATED and sets fullDay to true, while the start text,
        // duration and repeat come back unchanged.
        assertEquals(listOf("DATED", "2024-05-02 0930", true, 60, "NONE", 0, ""), returned.extras())

        // What the screen returns opens it again as it was.
        val reopened = start(Intent(returned)).get()
        reopened.tap(R.id.positiveText)
        // A round trip through the screen returns the same seven values.
        assertEquals(returned.extras(), shadowOf(reopened).resultIntent.extras())
    }
}
