/*
 * Four calendar units, from a single day up to a whole year.
 */
package com.almelia.domain

enum class DateFrequencyUnit {
    DAY_UNIT,
    WEEK_UNIT,
    MONTH_UNIT,
    YEAR_UNIT
}
