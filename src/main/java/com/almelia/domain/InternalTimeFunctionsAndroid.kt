package com.almelia.domain

import android.text.format.DateFormat
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * The "jm" skeleton asks for hour and minute in the locale's preferred hour cycle, so the result
 * is a 12-hour pattern with an AM/PM marker or a 24-hour pattern.
 */
actual fun internalTimeFormatString(): String {
    return DateFormat.getBestDateTimePattern(Locale.getDefault(), "jm")
}

/**
 * The AM marker for the default locale, indexed by Calendar.AM into amPmStrings.
 */
actual fun internalTimeAmString(): String {
    return DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings.get(Calendar.AM)
}

/**
 * The PM marker for the default locale, indexed by Calendar.PM into amPmStrings.
 */
actual fun internalTimePmString(): String {
    return DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings.get(Calendar.PM)
}
