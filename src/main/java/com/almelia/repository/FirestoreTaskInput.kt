/*
 * Defines the flat, kotlinx-serializable shape of a task record in the repository layer, holding
 * strings, booleans, ints, string lists and two Firestore-specific types. Only the start date and
 * start time go through custom serializers named in annotations.
 */
package com.almelia.repository

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so building an instance needs all of them, and
 * decoding fails if any field is missing. Each reminder option is a separate boolean, and
 * repeatStopDate and exceptionDates are plain strings, unlike startDate.
 */
@Serializable
internal data class FirestoreTaskInput(
    val summary: String,
    val description: String,
    val checked: Boolean,
    val group: FirestoreTaskGroup,
    val fullDay: Boolean,
    @Serializable(with = NonNullLocalDateSerializer::class)
    val startDate: LocalDate,
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val startTime: LocalTime,
    val duration: Int,
    val recurrence: String,
    val repeatUnit: FirestoreTaskRepeatUnit,
    val repeatFrequency: Int,
    val repeatStopDate: String,
    val exceptionDates: List<String>,
    val participants: List<String>,
    val hideFrom: List<String>,
    val reminderPersons: List<String>,
    val reminderAtStart: Boolean,
    val reminderDayBefore: Boolean,
    val reminderFifteenMinutesBefore: Boolean,
    val reminderFortyFiveMinutesBefore: Boolean,
    val reminderFourDaysBefore: Boolean,
    val reminderFourHoursBefore: Boolean,
    val reminderMonthBefore: Boolean,
    val reminderOneHourBefore: Boolean,
    val reminderThirtyMinutesBefore: Boolean,
    val reminderThreeDaysBefore: Boolean,
    val reminderThreeHoursBefore: Boolean,
    val reminderTwoHoursBefore: Boolean,
    val reminderWeekBefore: Boolean,
    val reminderSameDayAt06: Boolean,
    val reminderSameDayAt08: Boolean,
    val reminderSameDayAt10: Boolean,
    val reminderSameDayAt12: Boolean,
    val reminderSameDayAt14: Boolean,
    val reminderSameDayAt16: Boolean,
)
