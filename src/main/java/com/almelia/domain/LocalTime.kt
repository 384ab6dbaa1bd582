/*
 * Represents a zone-free hour and minute, checked on construction to lie in 00:00–23:59, with
 * ordering, equality and minute arithmetic. It converts to and from a compact four-digit "HHmm"
 * string. It also renders display text through a formatter chosen once, when the companion object
 * initializes, from the platform time pattern. That formatter is shared by every instance, and the
 * am/pm symbols it uses are read once at the same time.
 */
package com.almelia.domain

// A time of day (hour and minute) that is independent of any time zone.
class LocalTime(val hourOfDay: Int, val minuteOfHour: Int) :
    Comparable<LocalTime> {
    /**
     * Hours must be 0–23 and minutes 0–59, so LocalTime(24, 0) or LocalTime(10, 60) throws.
     */
    init {
        if (!isValid(hourOfDay, minuteOfHour))
            throw IllegalArgumentException("Invalid time")
    }

    override fun equals(other: Any?) = other is LocalTime && hourOfDay == other.hourOfDay && minuteOfHour == other.minuteOfHour

    /**
     * Minutes since midnight, which is distinct for every valid time: 13:05 gives 785.
     */
    override fun hashCode() = hourOfDay * 60 + minuteOfHour

    fun isBefore(other: LocalTime): Boolean {
        return compareTo(other) < 0
    }

    override fun compareTo(other: LocalTime): Int {
        // Hour decides first, and minute breaks ties.
        return compareValuesBy(this, other, { it.hourOfDay }, { it.minuteOfHour })
    }

    fun minutesUntil(other: LocalTime): Int {
        // The result is signed and does not wrap past midnight: from 22:30 to 01:15 gives
        // (1-22)*60 + (15-30) = -1275.
        return (other.hourOfDay - hourOfDay) * 60 + (other.minuteOfHour - minuteOfHour)
    }

    fun asTimeFormattedForDisplay(): String {
        return timeFormatBlock(hourOfDay, minuteOfHour)
    }

    // Compact "HHmm" form, the same form that fromString reads.
    override fun toString(): String {
        val builder =
            StringBuilder(5)
        // Each digit is built by adding its value to the code of '0', so 9:05 becomes "0905".
        builder.append((hourOfDay / 10 + '0'.code).toChar())
        builder.append((hourOfDay % 10 + '0'.code).toChar())
        builder.append((minuteOfHour / 10 + '0'.code).toChar())
        builder.append((minuteOfHour % 10 + '0'.code).toChar())
        return builder.toString()
    }

    companion object {
        private const val MIN_HOUR_VALUE = 0
        private const val MAX_HOUR_VALUE = 23
        private const val MIN_MINUTE_VALUE = 0
        private const val MAX_MINUTE_VALUE = 59
        /**
         * Both symbols are read once, at class initialization, before the companion init block
         * runs.
         */
        private var amSymbolAsString = internalTimeAmString()
        private var pmSymbolAsString = internalTimePmString()

        /**
         * Set to true by each pattern branch that includes an am/pm marker.
         */
        private var isAmPmHasAmPm = false
        /**
         * Every branch of the companion init assigns this, including the else fallback.
         */
        private var timeFormatBlock: (Int, Int) -> String
        private fun isValid(h: Int, m: Int): Boolean {
            return isHourValid(h) && isMinuteValid(m)
        }
        fun fromString(timeAsString: String): LocalTime {
            // Needs at least four characters and ignores any beyond them; non-digits throw
            // NumberFormatException, and out-of-range values are rejected by the constructor.
            val h = timeAsString.substring(0, 2).toInt(10)
            val m = timeAsString.substring(2, 4).toInt(10)
            return LocalTime(h, m)
        }

        private fun isHourValid(h: Int): Boolean {
            return h >= MIN_HOUR_VALUE && h <= MAX_HOUR_VALUE
        }

        private fun isMinuteValid(m: Int): Boolean {
            return m >= MIN_MINUTE_VALUE && m <= MAX_MINUTE_VALUE
        }

        init {
            // Pick the display formatter matching the platform's time format pattern.
            when (internalTimeFormatString()) {
                "a h:mm" -> {
                    isAmPmHasAmPm = true
                    // 13:05 renders as the pm symbol, then "1:05".
                    timeFormatBlock = { h, m -> "${TimeFormat_a(h)} ${TimeFormat_hh(h)}:${m.toString().padStart(2, '0')}" }
                }
                "a 'ga' h:mm" -> {
                    isAmPmHasAmPm = true
                    timeFormatBlock = { h, m -> "${TimeFormat_a(h)} ga ${TimeFormat_hh(h)}:${m.toString().padStart(2, '0')}" }
                }
                "h:mm a" -> {
                    isAmPmHasAmPm = true
                    timeFormatBlock = { h, m -> "${TimeFormat_hh(h)}:${m.toString().padStart(2, '0')} ${TimeFormat_a(h)}" }
                }
                "hh:mm a" -> {
                    isAmPmHasAmPm = true
                    // The 12-hour value is zero-padded too, so 9:05 gives "09:05" followed by the
                    // am symbol.
                    timeFormatBlock = { h, m -> "${TimeFormat_hh(h).toString().padStart(2, '0')}:${m.toString().padStart(2, '0')} ${TimeFormat_a(h)}" }
                }
                "h.mm.a" -> {
                    isAmPmHasAmPm = true
                    timeFormatBlock = { h, m -> "${TimeFormat_hh(h)}.${m.toString().padStart(2, '0')}.${TimeFormat_a(h)}" }
                }
                "a h.mm" -> {
                    isAmPmHasAmPm = true
                    timeFormatBlock = { h, m -> "${TimeFormat_a(h)} ${TimeFormat_hh(h)}.${m.toString().padStart(2, '0')}" }
                }
                "ah.mm" -> {
                    isAmPmHasAmPm = true
                    timeFormatBlock = { h, m -> "${TimeFormat_a(h)}${TimeFormat_hh(h)}.${m.toString().padStart(2, '0')}" }
                }
                "HH.mm" -> timeFormatBlock = { h, m -> "${h.toString().padStart(2, '0')}.${m.toString().padStart(2, '0')}" }
                "H:mm" -> timeFormatBlock = { h, m -> "${h}:${m.toString().padStart(2, '0')}" }
                "H.mm" -> timeFormatBlock = { h, m -> "${h}.${m.toString().padStart(2, '0')}" }
                else
                -> timeFormatBlock = { h, m -> "${h.toString().padStart(2, '0')}:${m.toString().padStart(2, '0')}" }
            }
        }


        // 12-hour clock hour: 0 and 12 both map to 12.
        internal fun TimeFormat_hh(h: Int): Int {
            // 0 and 12 map to 12, and 13 maps to 1.
            val i = h % 12
            return if (i != 0) i else 12
        }

        fun TimeFormat_a(h: Int): String {
            // Noon (12) and later take the pm symbol.
            if (h < 12) return amSymbolAsString
            return pmSymbolAsString
        }
    }
}
