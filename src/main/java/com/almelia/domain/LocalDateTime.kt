/*
 * Pairs a LocalDate with a LocalTime, and compares, orders and measures date-times by date first,
 * then by time.
 */
package com.almelia.domain

class LocalDateTime(
    val localDate: LocalDate,
    val localTime: LocalTime
) : Comparable<LocalDateTime> {

    fun toLocalDate() = localDate
    fun toLocalTime() = localTime

    companion object {

        /**
         * Parses the date from the first ten characters and passes the characters from index 11 up
         * to 15 to LocalTime.fromString; index 10 is skipped, and a shorter string throws.
         */
        fun fromString(dateTimeAsString: String): LocalDateTime {
            return LocalDate(dateTimeAsString.substring(0, 10)).toLocalDateTime(
                LocalTime.fromString(
                    dateTimeAsString.substring(11, 15)
                )
            )
        }
    }

    fun isBefore(dateTime: LocalDateTime): Boolean {
        return localDate.isBefore(dateTime.localDate) ||
                (localDate == dateTime.localDate) && (localTime.isBefore(dateTime.localTime))
    }

    fun plusMinutes(minutes: Int): LocalDateTime {
        return internalPlusMinutes(this, minutes)
    }

    fun minutesUntil(other: LocalDateTime): Int {
        // Each whole day counts as 1440 minutes, and the difference between the two times of day
        // is added to that.
        return localDate.daysUntil(other.localDate) * 24 * 60 + localTime.minutesUntil(other.localTime)
    }

    override fun toString(): String {
        return "$localDate $localTime"
    }

    /**
     * equals and hashCode both use the date and the time, so equal values hash alike.
     */
    override fun equals(other: Any?) = other is LocalDateTime && localDate == other.localDate && localTime == other.localTime

    override fun hashCode() = localDate.hashCode() * 31 + localTime.hashCode()

    override fun compareTo(other: LocalDateTime): Int {
        return compareValuesBy(this, other, LocalDateTime::localDate, LocalDateTime::localTime)
    }
}
