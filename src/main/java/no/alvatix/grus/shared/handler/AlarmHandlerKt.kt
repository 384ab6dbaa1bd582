/*
 * Extension functions that convert the domain date types into java.util.Date and Joda DateTime
 * values.
 */
@file:JvmName("AlarmHandlerKt")

package no.alvatix.grus.shared.handler

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun LocalDate.toDate(): Date =
    org.joda.time.LocalDate(year(), month(), day()).toDate()


/**
 * Year, month and day come from the date part, and only hour and minute come from the time part,
 * so seconds are dropped before the zone is applied.
 */
fun LocalDateTime.toDateTime(zone: DateTimeZone): DateTime =
    this.toLocalDate().run {
        this@toDateTime.toLocalTime().run {
            org.joda.time.LocalDateTime(year(), month(), day(), hourOfDay, minuteOfHour).toDateTime(zone)
        }
    }
