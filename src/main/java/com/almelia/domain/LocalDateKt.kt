/*
 * Extension functions giving the week-based year and week number, where a Monday-started week
 * belongs to the year containing its Thursday.
 */
@file:JvmName("LocalDateKt")

package com.almelia.domain

fun LocalDate.weekOfWeekBasedYear(): Int {
    val date = this
        .withPreviousOrSameMonday()
        .plusDays(3)

    return (LocalDate(date.year, 1, 1)
        .daysUntil(date) + 1 + 6) / 7
}

fun LocalDate.weekBasedYear(): Int {
    return this.withPreviousOrSameMonday().plusDays(3).year
}
