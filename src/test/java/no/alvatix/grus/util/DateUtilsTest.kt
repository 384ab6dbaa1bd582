/*
 * Checks DateUtils' formatting and calendar helpers under Robolectric: 12- and 24-hour times, the
 * year that goes with a week number, and where the month grid starts and how the weekday letters
 * are ordered. The default locale is saved when the test is constructed and restored after each
 * test, because the last test changes it.
 */
package no.alvatix.grus.util

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    private val locale = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(locale)

    @Test
    fun timesFollowTheTwelveOrTwentyFourHourSetting() {
        val thursdayAfternoon = LocalDate(2024, 5, 2).toLocalDateTime(LocalTime(14, 5))
        DateUtils.setAmPm(true)
        // The 12-hour form puts a narrow no-break space (U+202F) before PM, not a plain space.
        assertEquals("Thursday, May 2, 2024 2:05\u202FPM", DateUtils.format(thursdayAfternoon))
        // formatTime takes the time as four digits, hours then minutes.
        assertEquals("9:30\u202FAM", DateUtils.formatTime("0930"))
        DateUtils.setAmPm(false)
        assertEquals("Thursday, May 2, 2024 14:05", DateUtils.format(thursdayAfternoon))
        assertEquals("09:30", DateUtils.formatTime("0930"))
    }

    @Test
    fun aWeekNumberGoesWithTheYearItsWeekBelongsTo() {
        // Monday 30 December 2024 falls in the week that holds 1 January 2025, so the week number
        // is paired with 2025 rather than the calendar year 2024.
        assertEquals("01 2025", DateUtils.formatForWeekOfYear(GregorianCalendar(2024, Calendar.DECEMBER, 30)))
    }

    @Test
    fun theMonthViewStartsOnTheLocalesFirstWeekday() {
        // 1 May 2024 is a Wednesday; with Sunday first, as the "SMTWTFS" below shows, the grid
        // opens on Sunday 28 April.
        assertEquals(LocalDate(2024, 4, 28), DateUtils.firstDateOfMonthView(LocalDate(2024, 5, 1)))
        assertEquals("SMTWTFS", DateUtils.orderedDaySymbols().joinToString(""))
        Locale.setDefault(Locale("nb", "NO"))
        // Norwegian weeks begin on Monday, so the same month opens on Monday 29 April.
        assertEquals(LocalDate(2024, 4, 29), DateUtils.firstDateOfMonthView(LocalDate(2024, 5, 1)))
        // A date that already falls on the first weekday maps to itself.
        assertEquals(LocalDate(2024, 4, 29), DateUtils.firstDateOfMonthView(LocalDate(2024, 4, 29)))
        assertEquals("MTOTFLS", DateUtils.orderedDaySymbols().joinToString(""))
    }
}
