/*
 * Formats dates and times for display in the default locale and computes calendar-grid values such
 * as the locale's first weekday and the start of a month view. Format constants are ICU skeletons,
 * not patterns. toPattern turns each skeleton into a locale pattern and caches it, and the pattern
 * is then printed with FastDateFormat, java.text.SimpleDateFormat or Joda-Time. Time output
 * follows timeFormat, which setAmPm switches between 12- and 24-hour skeletons. Domain dates reach
 * the formatters through asCalendar.
 */
package no.alvatix.grus.util

import android.annotation.SuppressLint
import android.content.Context

import com.ibm.icu.text.DateFormat
import com.ibm.icu.text.SimpleDateFormat
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.domain.LocalTime

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import no.alvatix.grus.R

import org.apache.commons.lang3.time.FastDateFormat

@SuppressLint("NewApi", "SimpleDateFormat")
object DateUtils {
    private const val HOUR12_MINUTE = "hma"
    /**
     * Read once when the object is initialised, so a later change of default locale is not
     * reflected.
     */
    private val AM_PM_STRINGS =
        DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings
    private const val dateFormat = "yMMMMEEEEd"
    private const val dateWithNoYearFormat = "MMMMEEEEd"
    private const val monthDayFormat = "MMMMd"
    private const val yearFormat = "y"
    /**
     * Starts false while timeFormat starts on the 12-hour skeleton; setAmPm sets the two together.
     */
    private var amPm = false

    private val weekdayFormat =
        FastDateFormat.getInstance("EEEE", Locale.getDefault())

    fun isAmPm(): Boolean = amPm
    /**
     * YYYY is the week-based year, so a date late in December that falls in week 1 prints "01"
     * with the following year.
     */
    private val weekOfYearFormat =
        FastDateFormat.getInstance("ww YYYY", Locale.getDefault())
    private var timeFormat = HOUR12_MINUTE
    /**
     * Maps a skeleton to its resolved pattern, keyed by skeleton only, so the pattern resolved on
     * first use is kept even if the locale changes.
     */
    private val patterns: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    fun setAmPm(isAmPm: Boolean) {
        amPm = isAmPm
        timeFormat = if (isAmPm) HOUR12_MINUTE else "Hm"
    }

    private fun buildFormat(format: String): FastDateFormat {
        return FastDateFormat.getInstance(toPattern(format), Locale.getDefault())
    }

    private fun toPattern(format: String): String? {
        // Check and put are separate steps, so two threads may both resolve the same skeleton;
        // they store the same pattern. The cccc to EEEE replacement swaps the stand-alone weekday
        // field for the format-style field before the pattern reaches the formatters.
        if (!patterns.containsKey(format)) {
            patterns[format] =
                (DateFormat.getPatternInstance(format) as SimpleDateFormat).toPattern().replace("cccc", "EEEE")
        }
        return patterns[format]
    }

    /**
     * @param milis
     * @return Format: month and day, e.g. January 31
     */
    fun formatForMonthDayFromMilis(milis: Long): String {
        return buildFormat(monthDayFormat).format(milis)
    }

    /**
     * @param milis
     * @return Format: y
     */
    fun formatYearFromMilis(milis: Long): String {
        return buildFormat(yearFormat).format(milis)
    }

    /**
     * @param cal
     * @return Format: ww YYYY (the week's own year)
     */
    fun formatForWeekOfYear(cal: Calendar?): String {
        return weekOfYearFormat.format(cal)
    }

    fun format(cal: Date?): String {
        return formatNoTime(cal) + " " + formatTime(cal)
    }

    fun formatNoTime(cal: Date?): String {
        return buildFormat(dateFormat).format(cal)
    }

    fun format(d: LocalDateTime): String {
        return formatNoTime(d) + " " + formatTime(d.toLocalTime())
    }

    fun formatNoTime(d: LocalDateTime): String {
        // The calendar keeps the current clock time, but the date skeleton prints only date
        // fields.
        return buildFormat(dateFormat).format(asCalendar(d.toLocalDate()))
    }

    fun formatNoYearNoTime(d: LocalDate): String {
        return buildFormat(dateWithNoYearFormat).format(asCalendar(d))
    }

    fun formatTime(cal: Date?): String {
        // Builds a new java.text.SimpleDateFormat on every call from the cached pattern for the
        // current timeFormat.
        return java.text.SimpleDateFormat(
            toPattern(
                timeFormat
            ), Locale.getDefault()
        ).format(cal)
    }

    fun formatTime(t: LocalTime): String {
        return formatTime(t.hourOfDay, t.minuteOfHour)
    }

    fun formatTime(string: String): String {
        // Expects at least four leading digits as hour then minute: "0930" gives 9 and 30. A
        // shorter string throws StringIndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        val hour = string.substring(0, 2).toInt(10)
        val minute = string.substring(2, 4).toInt(10)
        return formatTime(hour, minute)
    }

    fun getDateFromModel(date: String?): Date {
        // A null argument throws NullPointerException here.
        val localDate = LocalDate(date!!)
        return asCalendar(localDate).time
    }

    fun asCalendar(date: LocalDate): Calendar {
        // getInstance starts at the current instant. The indexed set assigns only year, month and
        // day, so the time fields keep the current time. The month is reduced by one because
        // Calendar months start at 0: month 3 becomes Calendar.MARCH.
        val cal = GregorianCalendar.getInstance()
        cal[date.year(), date.month() - 1] = date.day()
        return cal
    }

    fun formatForWeekDay(cal: Calendar?): String {
        return weekdayFormat.format(cal)
    }

    private val firstDayOfWeek: Int
        get() {
            val androidFirstWeekday =
                Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
            // Converts Calendar numbering (Sunday = 1) to Joda numbering (Monday = 1): Sunday 1
            // gives 6 % 7 + 1 = 7, Monday 2 gives 1, Saturday 7 gives 6.
            return (androidFirstWeekday + 5) % 7 + 1
        }

    fun firstDateOfMonthView(input: LocalDate): LocalDate {
        var result = org.joda.time.LocalDate(input.year(), input.month(), input.day())

        val firstDayOfWeek = firstDayOfWeek
        // Walks back at most six days, and returns the input unchanged when it already falls on
        // the first weekday.
        while (result.dayOfWeek != firstDayOfWeek) {
            result = result.minusDays(1)
        }

        return LocalDate(result.year, result.monthOfYear, result.dayOfMonth)
    }

    fun formatTime(h: Int, m: Int): String {
        // Joda LocalTime throws IllegalFieldValueException for hours outside 0–23 or minutes
        // outside 0–59.
        return org.joda.time.LocalTime(h, m).toString(toPattern(timeFormat), Locale.getDefault())
    }

    fun amSymbol(): String {
        // DateFormatSymbols lists AM at index 0 and PM at index 1.
        return AM_PM_STRINGS[0]
    }

    fun pmSymbol(): String {
        return AM_PM_STRINGS[1]
    }

    fun orderedDaySymbols(): Array<String> {
        val firstWeekday = firstDayOfWeek
        val shortWeekdays =
            DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
        return getOrderedShortWeekday(firstWeekday, shortWeekdays)
    }

    private fun getOrderedShortWeekday(
        firstWeekday: Int,
        weekdays: Array<String>
    ): Array<String> {
        // Each entry is the first letter of the short weekday name, uppercased with Kotlin's
        // locale-independent uppercase(). shortWeekdays is indexed by Calendar constants 1..7, and
        // index 0 is unused.
        return arrayOf(
            weekdays[getWeekdayIndex(firstWeekday, 0)].substring(0, 1).uppercase(),
            weekdays[getWeekdayIndex(firstWeekday, 1)].substring(0, 1)
                .uppercase(),
            weekdays[getWeekdayIndex(firstWeekday, 2)].substring(0, 1)
                .uppercase(),
            weekdays[getWeekdayIndex(firstWeekday, 3)].substring(0, 1)
                .uppercase(),
            weekdays[getWeekdayIndex(firstWeekday, 4)].substring(0, 1)
                .uppercase(),
            weekdays[getWeekdayIndex(firstWeekday, 5)].substring(0, 1)
                .uppercase(),
            weekdays[getWeekdayIndex(firstWeekday, 6)].substring(0, 1)
                .uppercase()
        )
    }

    private fun getWeekdayIndex(
        firstWeekday: Int,
        index: Int
    ): Int { //maps a weekday (Monday = 1) plus offset to a java.util.Calendar weekday (Sunday = 1).
        // With Monday (1) and offset 0 this gives (1 % 7 + 1) = 2, which is Calendar.MONDAY. With
        // Monday and offset 6 it gives 7 % 7 + 1 = 1, which is Calendar.SUNDAY.
        return ((firstWeekday - 1 + index) % 7 + 1) % 7 + 1
    }

    fun isFirstDayOfWeekOfMonth(d: LocalDate): Boolean {
        // True for the 1st through the 7th: one week before the 7th is in the previous month,
        // while one week before the 8th is the 1st of the same month.
        return d.plusWeeks(-1).month() != d.month()
    }

    fun calendarToInteger(localDate: LocalDate?): Int {
        return localDate?.asInteger() ?: 0
    }





    fun getMonthNameProperCase(mContext: Context, data: LocalDate): String {
        // Month values outside 1..12 return an empty string instead of throwing.
        when (data.month()) {
            1 -> return mContext.getString(R.string.januarProperCase)
            2 -> return mContext.getString(R.string.februarProperCase)
            3 -> return mContext.getString(R.string.marchProperCase)
            4 -> return mContext.getString(R.string.aprilProperCase)
            5 -> return mContext.getString(R.string.mayProperCase)
            6 -> return mContext.getString(R.string.juneProperCase)
            7 -> return mContext.getString(R.string.julyProperCase)
            8 -> return mContext.getString(R.string.augustProperCase)
            9 -> return mContext.getString(R.string.septemberProperCase)
            10 -> return mContext.getString(R.string.octoberProperCase)
            11 -> return mContext.getString(R.string.novemberProperCase)
            12 -> return mContext.getString(R.string.decemberProperCase)
            else -> return ""
        }
    }



}
