/*
 * Holds one person's contact details, notification choices, per-weekday reminder times and
 * undated-task flags, future-task reminder settings and a locale as a kotlinx-serializable data
 * class. Every property has a default, so a no-argument instance can be built, and decoding fills
 * any absent field with its default instead of failing.
 */
package com.almelia.repository

import com.almelia.domain.LocalTime
import kotlinx.serialization.Serializable

/**
 * Each weekday's reminder time is encoded through NonNullLocalTimeSerializer and defaults to
 * LocalTime(12, 0). Notifications default to push only, undated-task flags default to false, and
 * color and size are strings defaulting to "1".
 */
@Serializable
data class FirestorePersonInput(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val color: String = "1",
    val size: String = "1",
    val notifyByEmail: Boolean = false,
    val notifyByPush: Boolean = true,
    @Serializable(NonNullLocalTimeSerializer::class)
    val reminderTasksMondayTime: LocalTime = LocalTime(12, 0),
    @Serializable(NonNullLocalTimeSerializer::class)
    val reminderTasksTuesdayTime: LocalTime = LocalTime(12, 0),
    @Serializable(NonNullLocalTimeSerializer::class)
    val reminderTasksWednesdayTime: LocalTime = LocalTime(12, 0),
    @Serializable(NonNullLocalTimeSerializer::class)
    val reminderTasksThursdayTime: LocalTime = LocalTime(12, 0),
    @Serializable(NonNullLocalTimeSerializer::class)
    val reminderTasksFridayTime: LocalTime = LocalTime(12, 0),
    @Serializable(NonNullLocalTimeSerializer::class)
    val reminderTasksSaturdayTime: LocalTime = LocalTime(12, 0),
    @Serializable(NonNullLocalTimeSerializer::class)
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
    val locale: String = "",
)
