/*
 * Android-backed helpers that give the locale's time pattern, its AM/PM labels and today's date,
 * plus minute arithmetic on LocalDateTime. The first three read Locale.getDefault() at each call,
 * so they follow the current default locale.
 */
package com.almelia.domain

import android.text.format.DateFormat
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

fun internalTimeFormatString(): String {
    // The skeleton "jm" asks for hour and minute in the locale's preferred clock, so the pattern
    // is 12- or 24-hour as the locale prefers.
    return DateFormat.getBestDateTimePattern(Locale.getDefault(), "jm")
}

fun internalTimeAmString(): String {
    return DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings.get(Calendar.AM)
}

fun internalTimePmString(): String {
    return DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings.get(Calendar.PM)
}

/**
 * Today's date in the device's time zone.
 */
fun internalToday(): LocalDate {
    val calendar = Calendar.getInstance()
    // Calendar.MONTH is zero-based, so January (0) becomes month 1.
    return LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
}

/**
 * Adds minutes (negative ones too) to the time and carries whole days into the date.
 */
fun internalPlusMinutes(dateTime: LocalDateTime, minutes: Int): LocalDateTime {
    val minutesOfDay = dateTime.localTime.hourOfDay * 60 + dateTime.localTime.minuteOfHour + minutes
    // floorMod and floorDiv round toward minus infinity, so 00:30 minus 45 minutes gives -15,
    // which becomes 23:45 on the previous day.
    val time = Math.floorMod(minutesOfDay, 24 * 60)
    return LocalDateTime(dateTime.localDate.plusDays(Math.floorDiv(minutesOfDay, 24 * 60)), LocalTime(time / 60, time % 60))
}
