/*
 * Represents a calendar date as year, month and day fields, with parsing, ISO formatting,
 * ordering, arithmetic by days, weeks, months and years, and day-of-week helpers. Day arithmetic
 * goes through epoch days counted from 1970-01-01: plusDays converts with toEpochDay, adds, and
 * converts back with ofEpochDay. For 2013 through 2032 both directions use tables that the
 * companion object builds once: a month-start table and a cache of every date in that span.
 * Outside that span the formulas run directly. The fields are read-only vals, so arithmetic
 * returns another instance, or this one, instead of changing it.
 */
package com.almelia.domain

class LocalDate : Comparable<LocalDate> {
    val year: Int
    val month: Int
    val day: Int

    fun year() = year
    fun month() = month
    fun day() = day

    @Suppress("unused")
    constructor(year: Int, month: Int, day: Int) : this(year, month, day, true)

    /**
     * Passing false skips the validity check; calculateLocalDateOfEpochDay does this, so its
     * results are not re-checked.
     */
    private constructor(year: Int, month: Int, day: Int, checkBounds: Boolean) {
        if (checkBounds && !isValid(year, month, day)) {
            throw IllegalArgumentException("Invalid date $year $month $day")
        }

        this.month = month
        this.day = day
        this.year = year
    }

    /**
     * Expects exactly three dash-separated decimal fields, such as "2024-03-05". A leading minus
     * sign adds a fourth part and is rejected, and a non-numeric field throws
     * NumberFormatException from toInt before validation runs.
     */
    constructor(date: String) {
        var parts = date.split("-")
        if (parts.size != PARSED_DATE_FIELDS) {
            throw IllegalArgumentException("Date parse error")
        }

        this.year = parts[0].toInt(RADIX)
        this.month = parts[1].toInt(RADIX)
        this.day = parts[2].toInt(RADIX)

        if (!isValid(year, month, day)) {
            throw IllegalArgumentException("Invalid date")
        }
    }

    constructor(localDate: LocalDate) {
        this.year = localDate.year
        this.month = localDate.month
        this.day = localDate.day
    }

    /**
     * Tries the following day, then the first of the next month, else January 1 of the next year;
     * for 2024-02-29, day 30 fails and 2024-03-01 is returned.
     */
    operator fun next() =
        when {
            isValid(year, month, day + 1) -> LocalDate(year, month, day + 1)
            isValid(year, month + 1, 1) -> LocalDate(year, month + 1, 1)
            else -> LocalDate(year + 1, 1, 1)
        }

    fun isAfter(b: LocalDate): Boolean {
        return compareTo(b) > 0
    }

    fun isBefore(b: LocalDate): Boolean {
        return compareTo(b) < 0
    }

    /**
     * Orders by year, then month, then day, which agrees with equals because both use the same
     * three fields.
     */
    override fun compareTo(other: LocalDate): Int {
        return compareValuesBy(this, other, { it.year }, { it.month }, { it.day })
    }

    override fun toString(): String {
        return toIsoString()
    }

    fun toIsoString(): String {
        val dayString = day.toString().padStart(2, '0')
        val monthString = month.toString().padStart(2, '0')
        return "$year-$monthString-$dayString"
    }

    @Suppress("unused")
    fun toStringForModel(): String {
        val dayString = day.toString().padStart(2, '0')
        val monthString = month.toString().padStart(2, '0')
        return "$year$monthString$dayString"
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalDate) return false

        return month == other.month && day == other.day && year == other.year
    }

    /**
     * Mixes the fields with seed 17 and multiplier 31 so equal dates share a hash; Int overflow
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = HASH_SEED
        result = HASH_MULTIPLIER * result + month
        result = HASH_MULTIPLIER * result + day
        result = HASH_MULTIPLIER * result + year
        return result
    }

    /**
     * Month ends, year ends and leap days are handled by the epoch-day conversion; a negative i
     * goes back.
     */
    fun plusDays(i: Int): LocalDate {
        return ofEpochDay(toEpochDay() + i)
    }

    /**
     * Keeps the month and day and shifts the year, so 2024-02-29 plus 1 gives 2025-02-28.
     */
    fun plusYears(i: Int): LocalDate {
        return if (isValid(year + i, month, day)) {
            LocalDate(year + i, month, day)
        } else {
            // Only February 29th in a non-leap target year gets here
            LocalDate(year + i, month, DAYS_PER_MONTH[2] - 1)
        }
    }

    fun plusWeeks(frequency: Int): LocalDate {
        return plusDays(frequency * DAYS_PER_WEEK)
    }

    /**
     * Wraps the month into 1..12 and carries whole years. A day past the end of the target month
     * is clamped. For example, 2023-01-31 plus 1 gives 2023-02-28, and 2023-05-15 plus 7 gives
     * 2023-12-15, because the remainder 0 maps to month 12 with one year less carried. A negative
     * count goes back, so 2024-01-31 minus 2 gives 2023-11-30.
     */
    fun plusMonths(frequency: Int): LocalDate {
        val i = month + frequency
        var yearShift = Math.floorDiv(i, MONTHS_PER_YEAR)
        var monthOfYear = Math.floorMod(i, MONTHS_PER_YEAR)

        if (monthOfYear == 0) {
            monthOfYear = MAX_MONTH_VALUE
            yearShift -= 1
        }


        val newYear = year + yearShift
        val day = this.day
        // The table holds 29 for February, so the non-leap case below lowers the limit to 28.
        var maxDay = DAYS_PER_MONTH[monthOfYear]

        if (monthOfYear == 2 && !isLeapYear(newYear)) {
            maxDay = 28
        }

        val newDay = if (day > maxDay) maxDay else day
        return LocalDate(newYear, monthOfYear, newDay)
    }

    /**
     * Packs the date as decimal digits yyyymmdd, so 2024-03-05 gives 20240305; fromInteger
     * reverses it.
     */
    fun asInteger(): Int {
        return year * YEAR_MULTIPLIER + month * MONTH_MULTIPLIER + day
    }

    /**
     * Inside the table range it adds day − 1 to the epoch day of the month's first day; other
     * years run the full formula.
     */
    fun toEpochDay(): Int {
        val year = this.year
        val month = this.month

        // The lookup table only covers the years 2013 to 2032
        if (2013 > year || 2032 < year) {
            return toEpochDay(year, month, day)
        } else {
            return epochDayLookup[year - 2013][month - 1] + this.day - 1
        }
    }

    fun toLocalDateTime(localTime: LocalTime): LocalDateTime {
        return LocalDateTime(this, localTime)
    }

    /**
     * Positive when date is later than this, zero when the dates are equal.
     */
    fun daysUntil(date: LocalDate): Int {
        return date.toEpochDay() - this.toEpochDay()
    }

    @Suppress("UNUSED")
    fun monthsUntil(date: LocalDate): Int {
        // Counts month boundaries only and ignores days, so 2024-01-31 until 2024-02-01 gives 1.
        val i = (year * MONTHS_PER_YEAR + month)
        return date.year * MONTHS_PER_YEAR + date.month - i
    }

    /**
     * Returns 0 for Sunday through 6 for Saturday. Counting January and February in the previous
     * year means the leap-day terms apply only from March on. For 1970-01-01: (492 + 1969 − 19 + 4
     * + 0 + 1) % 7 = 4, a Thursday.
     */
    fun dayOfWeek(): Int {
        val monthOffsets = intArrayOf(0, 3, 2, 5, 0, 3, 5, 1, 4, 6, 2, 4)
        val adjustedYear = if (month < 3) year - 1 else year
        return (adjustedYear / 4 + adjustedYear - adjustedYear / 100 + adjustedYear / 400
                + monthOffsets[month - 1] + day) % 7
    }

    /**
     * Renumbers so that Monday is 1 and Sunday is 7, matching the MONDAY to SUNDAY constants.
     */
    fun dayOfWeekWithSundayLast(): Int {
        val dayOfWeek = this.dayOfWeek()
        return if (dayOfWeek == 0) {
            SUNDAY
        } else {
            dayOfWeek
        }
    }

    /**
     * Moves back dayOfWeek − 1 days, or six days for a Sunday, so a Wednesday (3) moves back two;
     * a Monday returns this instance.
     */
    fun withPreviousOrSameMonday(): LocalDate {
        val dayOfWeek = dayOfWeek()
        return when (dayOfWeek) {
            0 -> plusDays(-6) // SUNDAY
            1 -> this
            else -> plusDays(-dayOfWeek + 1)
        }
    }

    companion object {

        /**
         * The ordinals, SUNDAY as 0 through SATURDAY as 6, line up with the results of
         * dayOfWeek().
         */
        enum class DayOfWeek {
            SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
        }

        const val SUNDAY = 7
        const val MONDAY = 1
        const val TUESDAY = 2
        const val WEDNESDAY = 3
        const val THURSDAY = 4
        const val FRIDAY = 5
        const val SATURDAY = 6

        fun today(): LocalDate {
            return internalToday()
        }

        /**
         * Reverses asInteger: 20240305 splits into 2024, 3 and 5, and the public constructor
         * rejects a value such as 20241301.
         */
        fun fromInteger(v: Int): LocalDate {
            val year = v / YEAR_MULTIPLIER
            val month = (v % YEAR_MULTIPLIER) / MONTH_MULTIPLIER
            val day = v % MONTH_MULTIPLIER
            return LocalDate(year, month, day)
        }

        /**
         * The month is checked first, and && short-circuits, so isDayValid never indexes
         * DAYS_PER_MONTH out of bounds.
         */
        private fun isValid(y: Int, m: Int, d: Int): Boolean {
            return isMonthValid(m) && isDayValid(y, m, d)
        }

        private fun isMonthValid(m: Int): Boolean {
            return m in MIN_MONTH_VALUE..MAX_MONTH_VALUE
        }

        /**
         * February's table entry is 29, so the extra clause admits day 29 only in leap years.
         */
        private fun isDayValid(y: Int, m: Int, d: Int): Boolean {
            return d in 1..DAYS_PER_MONTH[m] && (m != 2 || d != DAYS_IN_FEBRUARY_FOR_LEAP_YEAR || isLeapYear(
                y
            ))
        }

        /**
         * A year divisible by 400 is a leap year (2000); otherwise one divisible by 100 is not
         * (1900); otherwise every fourth year is (2024).
         */
        private fun isLeapYear(y: Int): Boolean {
            val i = y % 400
            return when {
                i == 0 -> true
                (y % 100 == 0) -> false
                else -> y % 4 == 0
            }
        }

        /**
         * Counts days from 0000-01-01 as 365 per year, plus the leap days of earlier years, a
         * month term and the day. For 1970-01-01: 1970·365 = 719050; leap days 1973/4 − 2069/100 +
         * 2369/400 = 478; month term 0. That totals 719528, which DAYS_0000_TO_1970 reduces to 0.
         */
        fun toEpochDay(y: Int, m: Int, d: Int): Int {
            val yearAdjustedToMarch = (y * 365) +
                    (if (y >= 0)
                        ((y + 3) / 4 - (y + 99) / 100 + (y + 399) / 400) // Leap Years
                    else
                        -(y / -4 - y / -100 + y / -400)) + // Leap Years
                    ((367 * m - 362) / 12) + // 367 * m / 12 === m * (367/12)  === m * 30.583333333333332
                    (d - 1) // - 1 because days start at 0, not one

            // Months after February: correct for February being shorter than the formula assumes
            var epochDay = yearAdjustedToMarch
            // For 1970-03-01 the month term is 61, one more than a 31-day January plus a 30-day
            // February. A non-leap year takes off one more day, giving 59.
            if (m > 2) {
                epochDay--
                if (!isLeapYear(y)) {
                    epochDay--
                }
            }

            return epochDay - DAYS_0000_TO_1970
        }

        /**
         * Dates from 2013-01-01 through 2032-12-31 come from the cache, so repeated calls return
         * the same instance; other dates are computed.
         */
        fun ofEpochDay(epochDay: Int): LocalDate {
            return if (epochDayOfFirstDate > epochDay || epochDayOfLastDate < epochDay) {
                calculateLocalDateOfEpochDay(epochDay)
            } else {
                localDateLookup[epochDay - epochDayOfFirstDate]
            }
        }

        private fun calculateLocalDateOfEpochDay(epochDay: Int): LocalDate {
            // Moves the origin to 0000-03-01, which is 60 days in because year 0 is a leap year,
            // so each leap day falls at the end of a counted year.
            val adjustedEpochDay = epochDay + DAYS_0000_TO_1970 - 60

            // adjust negative years to positive for calculation -> positive (March - February)
            var adjustment = 0
            var adjustedOffset = adjustedEpochDay
            if (adjustedOffset < 0) {
                // A negative offset is raised by whole 400-year cycles of 146097 days, which
                // repeat the calendar, and those cycles are added back to the year later.
                val adjustCycles: Int = (adjustedEpochDay + 1) / DAYS_PER_CYCLE - 1
                adjustment = adjustCycles * 400
                adjustedOffset += -adjustCycles * DAYS_PER_CYCLE
            }

            // Estimate of Y
            var year = (400 * adjustedOffset + 591) / DAYS_PER_CYCLE

            var dayOfYear =
                adjustedOffset - (365 * year + year / 4 - year / 100 + year / 400)

            if (dayOfYear < 0) {
                // Y was too big
                year--
                dayOfYear =
                    adjustedOffset - (365 * year + year / 4 - year / 100 + year / 400)
            }
            year += adjustment

            val marchDoy0 = dayOfYear

            // Based on March
            val marchMonth0 = (marchDoy0 * 5 + 2) / 153
            val month = (marchMonth0 + 2) % 12 + 1
            val day = marchDoy0 - (marchMonth0 * 306 + 5) / 10 + 1
            year += marchMonth0 / 10

            return LocalDate(year, month, day, false)
        }

        private const val MONTH_MULTIPLIER = 100
        private const val YEAR_MULTIPLIER = MONTH_MULTIPLIER * MONTH_MULTIPLIER

        private const val MIN_MONTH_VALUE = 1

        private const val MAX_MONTH_VALUE = 12
        private const val MONTHS_PER_YEAR = 12
        private const val DAYS_PER_WEEK = 7
        private const val DAYS_IN_FEBRUARY_FOR_LEAP_YEAR = 29
        private const val DAYS_PER_CYCLE = 146097
        private const val DAYS_0000_TO_1970 = 719528
        /**
         * Index 0 is unused so that months index directly; February holds 29, and the leap-year
         * checks narrow it.
         */
        private val DAYS_PER_MONTH = intArrayOf(0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)

        private const val RADIX = 10

        private const val PARSED_DATE_FIELDS = 3

        private const val HASH_SEED = 17
        private const val HASH_MULTIPLIER = 31


        // Epoch day of the first day of each month for the years 2013 to 2032
        val epochDayLookup = Array(20) {
            val year = 2013 + it
            val epochDayOfYearStart = LocalDate.toEpochDay(year, 1, 1)
            val monthStarts = if (isLeapYear(year)) arrayOf(
                0,
                31,
                60,
                91,
                121,
                152,
                182,
                213,
                244,
                274,
                305,
                335
            ) else arrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            // Each entry is the year's first epoch day plus the days before that month; leap years
            // add one day from March on.
            Array(monthStarts.size) { monthStarts[it] + epochDayOfYearStart }
        }

        /**
         * These read epochDayLookup, so they must be declared after it; December 1, 2032 plus 30
         * gives 2032-12-31.
         */
        val epochDayOfLastDate = epochDayLookup[19][11] + 31 - 1
        val epochDayOfFirstDate = epochDayLookup[0][0] + 1 - 1
        val daysCount = epochDayOfLastDate - epochDayOfFirstDate + 1


        /**
         * Built eagerly with one instance per day, 7305 entries for 2013 through 2032, and it
         * needs daysCount declared first.
         */
        private val localDateLookup = Array(daysCount) {
            calculateLocalDateOfEpochDay(epochDayOfFirstDate + it)
        }
    }

}
