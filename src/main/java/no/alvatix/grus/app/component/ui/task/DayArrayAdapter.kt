/*
 * Supplies the rows of a wheel picker, one per day counted from Const.MIN_DATE, each showing
 * weekday, localized day and month, and year in the time2_day layout. The day-and-month formatter
 * is picked once at construction from the language string resource. getItem derives each row's
 * date by adding the index to MIN_DATE. Weekday names come from index arithmetic against
 * MIN_DATE's weekday, not from the row's date.
 */
package no.alvatix.grus.app.component.ui.task

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almelia.domain.Const
import com.almelia.domain.LocalDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import no.alvatix.grus.R
import no.alvatix.grus.util.DateUtils
import no.alvatix.grus.vendor.kankan.wheel.widget.adapters.AbstractWheelTextAdapter

class DayArrayAdapter(context: Context) : AbstractWheelTextAdapter(context, R.layout.time2_day) {

  companion object {
    /**
     * Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday; it is computed once and shared by
     * all instances.
     */
    private val weekDayIndexOfMinDate = dayOfWeek(Const.MIN_DATE)
    private fun dayOfWeek(date: LocalDate) = org.joda.time.LocalDate(date.year(), date.month(), date.day()).dayOfWeek
  }

  private val language: String = context.getString(R.string.language)
  /**
   * Languages map to a pattern key that lookupFormat turns into a lambda, so rows are built by
   * string concatenation rather than date parsing.
   */
  private val formatDayMonth = lookupFormat(when (language) {
    "da", "nb", "de" -> "d. MMMM"
    "es", "pt", "sv" -> "d 'de' MMMM"
    "en", "fr", "nl", "ru" -> "d MMMM"
    else -> "d MMMM"
  })
  private val daysCount = Const.DATE_COUNT
  private val formattedDates = mutableListOf<String>()

  /**
   * Month is 1-based; for example day 5, month 3 with "d. MMMM" yields "5. " followed by the
   * marchProperCase string.
   */
  private fun lookupFormat(key: String): (Int, Int) -> String = when (key) {
    "d MMMM" -> { day, month -> "$day ${getMonthNameProperCase(context, month)}" }
    "d. MMMM" -> { day, month -> "$day. ${getMonthNameProperCase(context, month)}" }
    "d 'de' MMMM" -> { day, month -> "$day" + " de " + "${getMonthNameProperCase(context, month)}" }
    else -> { day, month -> "$day ${getMonthNameProperCase(context, month)}" }
  }

  override fun getItem(index: Int, cachedView: View?, parent: ViewGroup): View {
    // Index 0 is MIN_DATE itself and index n is n days later.
    val date: LocalDate = Const.MIN_DATE.plusDays(index)
    // The base class inflates or reuses cachedView; the three TextViews are then overwritten for
    // this index.
    val view: View = super.getItem(index, cachedView, parent)

    val week = view.findViewById<TextView>(R.id.time2_weekday)
    week.text = getWeekDay(context, index)

    val day = view.findViewById<TextView>(R.id.time2_monthday)
    day.text = formatDayMonth(date.day(), date.month())

    val year = view.findViewById<TextView>(R.id.time2_monthyear)
    year.text = date.year().toString()

    return view
  }

  /**
   * The extra item makes the range inclusive, covering MIN_DATE through MIN_DATE plus DATE_COUNT
   * days.
   */
  override fun getItemsCount(): Int = daysCount + 1

  /**
   * Row text is set directly in getItem, so the base text path receives an empty string.
   */
  override fun getItemText(index: Int): CharSequence = ""

  private fun formatDate(date: LocalDate): String { //needs time in order to be parsed correctly in order to create valid calendar instance
    val calendar = getCalendar("${date}", "1200")
    return "${DateUtils.formatForWeekDay(calendar)} ${DateUtils.formatForMonthDayFromMilis(calendar.timeInMillis)} ${DateUtils.formatYearFromMilis(calendar.timeInMillis)}"
  }

  /**
   * Appends time to the date string to match the combined pattern; if parsing fails the calendar
   * keeps the current time.
   */
  private fun getCalendar(date: String, time: String): Calendar {
    val cal: Calendar = Calendar.getInstance()
    val format = SimpleDateFormat("yyyy-MM-ddHHmm", Locale.US)
    try {
      cal.time = format.parse(date + time)!!
    } catch (e: ParseException) {
      Log.e("SS", e.message.toString())
    }

    return cal
  }

  private fun getWeekDay(mContext: Context, dateIndex: Int): String {
    // If MIN_DATE is a Wednesday (3), index 0 gives (3-1+0)%7 = 2, Wednesday, and index 5 gives
    // 7%7 = 0, Monday. The else branch is reached only for a negative index.
    return when (val i = (weekDayIndexOfMinDate - 1 + dateIndex) % 7) {
      0 -> mContext.getString(R.string.monday)
      1 -> mContext.getString(R.string.tuesday)
      2 -> mContext.getString(R.string.wednesday)
      3 -> mContext.getString(R.string.thursday)
      4 -> mContext.getString(R.string.friday)
      5 -> mContext.getString(R.string.saturday)
      6 -> mContext.getString(R.string.sunday)
      else -> error("Invalid weekday index $i")
    }
  }

  private fun getMonthDay(mContext: Context, date: LocalDate): String {
    return "${getMonthNameProperCase(mContext, date.month())} ${date.day()}"
  }

  /**
   * Maps months 1 to 12 to their string resources; any other value gives an empty string.
   */
  private fun getMonthNameProperCase(mContext: Context, data: Int): String = when (data - 1) {
    0 -> mContext.getString(R.string.januarProperCase)
    1 -> mContext.getString(R.string.februarProperCase)
    2 -> mContext.getString(R.string.marchProperCase)
    3 -> mContext.getString(R.string.aprilProperCase)
    4 -> mContext.getString(R.string.mayProperCase)
    5 -> mContext.getString(R.string.juneProperCase)
    6 -> mContext.getString(R.string.julyProperCase)
    7 -> mContext.getString(R.string.augustProperCase)
    8 -> mContext.getString(R.string.septemberProperCase)
    9 -> mContext.getString(R.string.octoberProperCase)
    10 -> mContext.getString(R.string.novemberProperCase)
    11 -> mContext.getString(R.string.decemberProperCase)
    else -> ""
  }

}
