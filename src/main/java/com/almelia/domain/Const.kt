package com.almelia.domain

object Const {

    // Number of days from MIN_DATE to MAX_DATE, both included
    @JvmField
    val DATE_COUNT: Int
    @JvmField
    val MAX_DATE = LocalDate(2032,12,31)
    @JvmField
    val MIN_DATE = LocalDate(2013,1,1)
    /**
     * Minimum password length in characters.
     */
    const val PASSWORD_CHAR_MIN = 6

    init {
        // Both ends count, hence the +1: 2013-01-01 to 2032-12-31 spans 20 years with five leap
        // years, giving 7305 days.
        DATE_COUNT = MAX_DATE.toEpochDay() - MIN_DATE.toEpochDay() + 1;
    }

}
