/*
 * Checks the date arithmetic behind repeats: recurringSchedule lists each occurrence from a start
 * to an end date and leaves out exception dates, plusMonths clamps the day to the month's length,
 * and recurringTask gives every day a timed span touches.
 */
package com.almelia.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class RecurringScheduleTest {

    @Test
    fun weeklyRepeatSkipsItsExceptionDate() {
        // Weekly from Monday 2024-01-01 to 2024-01-29 gives five dates, and 2024-01-15 is dropped
        // as an exception.
        val dates = recurringSchedule(
            LocalDate("2024-01-01"), LocalDate("2024-01-29"), 1, DateFrequencyUnit.WEEK_UNIT,
            listOf(LocalDate("2024-01-15"))
        )
        assertEquals(listOf("2024-01-01", "2024-01-08", "2024-01-22", "2024-01-29"), dates.map { it.toIsoString() })
    }

    @Test
    fun aMonthlyRepeatFromThe31stKeepsItsDayWhereTheMonthHasIt() {
        // Each date keeps day 31 where it can: 2024 is a leap year, so February gives the 29th,
        // and March is back to the 31st.
        val dates = recurringSchedule(LocalDate("2024-01-31"), LocalDate("2024-04-30"), 1, DateFrequencyUnit.MONTH_UNIT, listOf())
        assertEquals(listOf("2024-01-31", "2024-02-29", "2024-03-31", "2024-04-30"), dates.map { it.toIsoString() })
    }

    @Test
    fun monthArithmeticClampsTheDayAndCarriesYearsBothWays() {
        // 2023 is not a leap year, so January 31 plus one month clamps to the 28th.
        assertEquals("2023-02-28", LocalDate("2023-01-31").plusMonths(1).toIsoString())
        assertEquals("2024-12-15", LocalDate("2024-05-15").plusMonths(7).toIsoString())
        // Two months back from January 2024 crosses into November 2023, whose 30 days clamp the
        // 31st.
        assertEquals("2023-11-30", LocalDate("2024-01-31").plusMonths(-2).toIsoString())
        assertEquals("2023-01-10", LocalDate("2024-01-10").plusMonths(-12).toIsoString())
    }

    @Test
    fun aTimedSpanCoversEveryDayItTouches() {
        // 23:00 plus 120 minutes ends at 01:00 on April 1, so the span touches two days.
        val days = recurringTask(LocalDate("2024-03-31"), LocalTime(23, 0), 120)
        assertEquals(listOf("2024-03-31", "2024-04-01"), days.map { it.toIsoString() })
    }
}
