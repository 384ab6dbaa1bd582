/*
 * Holds one person's update payload as a kotlinx-serializable value: profile and contact strings,
 * three notification flags, a reminder time string and an undated-task flag for each weekday,
 * future-task reminder settings, a language and an id.
 */
package com.almelia.client

import kotlinx.serialization.Serializable

/**
 * When decoded, any absent field takes its default shown here, but id has no default, so input
 * lacking it fails to decode.
 */
@Serializable
data class PersonUpdateMessage(
    val color: String = "",
    val email: String = "",
    val name: String = "",
    val notifyByEmail: Boolean = false,
    val notifyByPush: Boolean = false,
    val notifyBySms: Boolean = false,
    val phone: String = "",
    val size: String = "",
    val password: String = "",
    val reminderTasksMondayTime: String = "1200",
    val reminderTasksTuesdayTime: String = "1200",
    val reminderTasksWednesdayTime: String = "1200",
    val reminderTasksThursdayTime: String = "1200",
    val reminderTasksFridayTime: String = "1200",
    val reminderTasksSaturdayTime: String = "1200",
    val reminderTasksSundayTime: String = "1200",
    val reminderUndatedTaskMonday: Boolean = false,
    val reminderUndatedTaskTuesday: Boolean = false,
    val reminderUndatedTaskWednesday: Boolean = false,
    val reminderUndatedTaskThursday: Boolean = false,
    val reminderUndatedTaskFriday: Boolean = false,
    val reminderUndatedTaskSaturday: Boolean = false,
    val reminderUndatedTaskSunday: Boolean = false,
    val reminderFutureTasks: String = "WEEK",
    val reminderFutureTasksDay: String = "MONDAY",
    val lang: String = "",
    val id: String,
)
