package com.almelia.domain

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.KlockLocale
import com.soywiz.klock.PatternDateFormat
import com.soywiz.klock.format

/**
 * Formats the local values through klock as they are, with no time zone shift.
 */
fun DateFormat.format(localDateTime: LocalDateTime): String =
    format(localDateTime.localDate.toKlock(localDateTime.localTime))

/**
 * Midnight fills the time; only the date fields of the pattern show.
 */
fun DateFormat.format(localDate: LocalDate): String = format(localDate.toKlock(LocalTime(0, 0)))

/**
 * The fixed date only fills the DateTime; only the hour and minute show.
 */
fun DateFormat.format(localTime: LocalTime): String = format(LocalDate(2013, 1, 1).toKlock(localTime))

/**
 * Seconds are never set, so a pattern with seconds always shows zero.
 */
private fun LocalDate.toKlock(time: LocalTime) = DateTime(year, month, day, time.hourOfDay, time.minuteOfHour)

/**
 * The locale's short date without the year, e.g. "M/d/yy" gives "M/d" and "dd.MM.y" gives "dd.MM".
 */
val KlockLocale.formatDateShortNoYear: DateFormat
    get() = PatternDateFormat(formatDateShort.format.replace(Regex("^y+\\W*|\\W*y+"), ""), this)
