/*
 * Holds one task as a serializable record, with the schedule, the recurrence, the people involved
 * and the reminder flags in one flat structure. Every property except id, summary and description
 * has a default, so decoding input that lacks the other keys still yields a complete task.
 */
package com.almelia.repository

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import kotlinx.serialization.Serializable

/**
 * With no keys, a task is in the DATED group with repeatUnit NONE, frequency zero and no stop
 * date. Each reminder flag starts false. The start date and time get fixed values through their
 * own serializers, while repeatStopDate alone may stay null.
 */
@Serializable
data class FirestoreTask(
    val id: String,
    val summary: String,
    val description: String,
    val checked: Boolean = false,
    val group: FirestoreTaskGroup = FirestoreTaskGroup.DATED,
    val fullDay: Boolean = false,
    @Serializable(with = NonNullLocalDateSerializer::class)
    val startDate: LocalDate = LocalDate(2013, 1, 1),
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val startTime: LocalTime = LocalTime(12, 0),
    val duration: Int = 0,
    val recurrence: String = "",
    val repeatUnit: FirestoreTaskRepeatUnit = FirestoreTaskRepeatUnit.NONE,
    val repeatFrequency: Int = 0,
    @Serializable(with = LocalDateSerializer::class)
    val repeatStopDate: LocalDate? = null,
    val exceptionDates: List<String> = emptyList(),
    val participants: List<String> = emptyList(),
    val hideFrom: List<String> = emptyList(),
    val reminderPersons: List<String> = emptyList(),
    val reminderAtStart: Boolean = false,
    val reminderDayBefore: Boolean = false,
    val reminderFifteenMinutesBefore: Boolean = false,
    val reminderFortyFiveMinutesBefore: Boolean = false,
    val reminderFourDaysBefore: Boolean = false,
    val reminderFourHoursBefore: Boolean = false,
    val reminderMonthBefore: Boolean = false,
    val reminderOneHourBefore: Boolean = false,
    val reminderThirtyMinutesBefore: Boolean = false,
    val reminderThreeDaysBefore: Boolean = false,
    val reminderThreeHoursBefore: Boolean = false,
    val reminderTwoHoursBefore: Boolean = false,
    val reminderWeekBefore: Boolean = false,
    val reminderSameDayAt06: Boolean = false,
    val reminderSameDayAt08: Boolean = false,
    val reminderSameDayAt10: Boolean = false,
    val reminderSameDayAt12: Boolean = false,
    val reminderSameDayAt14: Boolean = false,
    val reminderSameDayAt16: Boolean = false,
)
