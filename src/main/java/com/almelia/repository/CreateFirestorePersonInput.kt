/*
 * Holds the settings for creating a person as one serializable value in which every field has a
 * default, so partial input still yields a complete record.
 */
package com.almelia.repository

import com.almelia.domain.LocalTime
import kotlinx.serialization.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM, and kotlinx.serialization fills any key missing from the input with these defaults. For
 * example, input holding only a name gets push notification on and email off, a 12:00 reminder
 * time for each of the seven days, undated-task reminders off, future-task reminders set to WEEK
 * on MONDAY, color and size both the string "1", and an empty locale.
 */
@Serializable
data class CreateFirestorePersonInput(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val color: String = "1",
    val size: String = "1",
    val notifyByEmail: Boolean = false,
    val notifyByPush: Boolean = true,
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val reminderTasksMondayTime: LocalTime = LocalTime(12, 0),
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val reminderTasksTuesdayTime: LocalTime = LocalTime(12, 0),
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val reminderTasksWednesdayTime: LocalTime = LocalTime(12, 0),
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val reminderTasksThursdayTime: LocalTime = LocalTime(12, 0),
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val reminderTasksFridayTime: LocalTime = LocalTime(12, 0),
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val reminderTasksSaturdayTime: LocalTime = LocalTime(12, 0),
    @Serializable(with = NonNullLocalTimeSerializer::class)
    val reminderTasksSundayTime: LocalTime = LocalTime(12, 0),
    val reminderUndatedTaskMonday: Boolean = false,
    val reminderUndatedTaskTuesday: Boolean = false,
    val reminderUndatedTaskWednesday: Boolean = false,
    val reminderUndatedTaskThursday: Boolean = false,
    val reminderUndatedTaskFriday: Boolean = false,
    val reminderUndatedTaskSaturday: Boolean = false,
    val reminderUndatedTaskSunday: Boolean = false,
    val reminderFutureTasks: FirestorePersonReminderFutureTasks = FirestorePersonReminderFutureTasks.WEEK,
    val reminderFutureTasksDay: FirestorePersonReminderFutureTasksDay = FirestorePersonReminderFutureTasksDay.MONDAY,
    val locale: String = ""
)
