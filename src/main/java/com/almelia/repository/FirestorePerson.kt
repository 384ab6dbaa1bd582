/*
 * Holds a person's contact details and reminder settings as a kotlinx-serializable record for the
 * repository layer. Every property has a default, so decoding fills any absent field from it and
 * Kotlin on the JVM also generates a no-argument constructor.
 */
package com.almelia.repository

import com.almelia.domain.LocalTime
import kotlinx.serialization.Serializable

/**
 * Each weekday reminder time is written and read through NonNullLocalTimeSerializer and starts at
 * LocalTime(12,0), while undated-task reminders start off for every day. Color and size are kept
 * as strings defaulting to "1", push notification starts on and email off, and future-task
 * reminders default to WEEK with MONDAY.
 */
@Serializable
data class FirestorePerson (
    val id : String = "",
    val name : String = "",
    val email : String = "",
    val phone : String = "",
    val color: String = "1",
    val size: String = "1",
    val notifyByEmail : Boolean = false,
    val notifyByPush : Boolean = true,
    @Serializable(with = NonNullLocalTimeSerializer ::class)
    val reminderTasksMondayTime : LocalTime = LocalTime(12,0),
    @Serializable(with = NonNullLocalTimeSerializer ::class)
    val reminderTasksTuesdayTime : LocalTime = LocalTime(12,0),
    @Serializable(with = NonNullLocalTimeSerializer ::class)
    val reminderTasksWednesdayTime : LocalTime = LocalTime(12,0),
    @Serializable(with = NonNullLocalTimeSerializer ::class)
    val reminderTasksThursdayTime : LocalTime = LocalTime(12,0),
    @Serializable(with = NonNullLocalTimeSerializer ::class)
    val reminderTasksFridayTime : LocalTime = LocalTime(12,0),
    @Serializable(with = NonNullLocalTimeSerializer ::class)
    val reminderTasksSaturdayTime : LocalTime = LocalTime(12,0),
    @Serializable(with = NonNullLocalTimeSerializer ::class)
    val reminderTasksSundayTime : LocalTime = LocalTime(12,0),
    val reminderUndatedTaskMonday: Boolean = false,
    val reminderUndatedTaskTuesday: Boolean = false,
    val reminderUndatedTaskWednesday: Boolean = false,
    val reminderUndatedTaskThursday: Boolean = false,
    val reminderUndatedTaskFriday: Boolean = false,
    val reminderUndatedTaskSaturday: Boolean = false,
    val reminderUndatedTaskSunday: Boolean = false,
    val reminderFutureTasks : FirestorePersonReminderFutureTasks = FirestorePersonReminderFutureTasks.WEEK,
    val reminderFutureTasksDay : FirestorePersonReminderFutureTasksDay = FirestorePersonReminderFutureTasksDay.MONDAY,
)
