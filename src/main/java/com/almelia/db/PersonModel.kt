/*
 * Describes one stored person record as an immutable value, together with the column converters
 * the SQLDelight database layer needs to read and write it. Plain strings and booleans map
 * straight to columns. The seven weekday reminder times and the two future-task settings are held
 * as text and must each pass through a converter in Adapter. The caller building the database
 * supplies one Adapter whose nine converters match those nine typed fields.
 */
package com.almelia.db

import com.almelia.domain.LocalTime
import com.almelia.repository.FirestorePersonReminderFutureTasks
import com.almelia.repository.FirestorePersonReminderFutureTasksDay
import com.squareup.sqldelight.ColumnAdapter

/**
 * Each weekday has two settings that are read as a pair: a reminder time and an undated-task flag,
 * such as reminderTasksMondayTime with reminderUndatedTaskMonday.
 */
data class PersonModel(
    val personId: String,
    val accountId: String,
    val color: String,
    val email: String,
    val name: String,
    val notifyByEmail: Boolean,
    val notifyByPush: Boolean,
    val size: String,
    val reminderTasksMondayTime: LocalTime,
    val reminderTasksTuesdayTime: LocalTime,
    val reminderTasksWednesdayTime: LocalTime,
    val reminderTasksThursdayTime: LocalTime,
    val reminderTasksFridayTime: LocalTime,
    val reminderTasksSaturdayTime: LocalTime,
    val reminderTasksSundayTime: LocalTime,
    val reminderUndatedTaskMonday: Boolean,
    val reminderUndatedTaskTuesday: Boolean,
    val reminderUndatedTaskWednesday: Boolean,
    val reminderUndatedTaskThursday: Boolean,
    val reminderUndatedTaskFriday: Boolean,
    val reminderUndatedTaskSaturday: Boolean,
    val reminderUndatedTaskSunday: Boolean,
    val reminderFutureTasks: FirestorePersonReminderFutureTasks,
    val reminderFutureTasksDay: FirestorePersonReminderFutureTasksDay
) {
    /**
     * trimMargin strips everything up to and including each line's leading bar, so the result
     * starts with "PersonModel [" and lists one field per line indented two spaces, for example "
     * size: M". Nested values print through their own toString.
     */
    override fun toString(): String = """
  |PersonModel [
  |  personId: $personId
  |  accountId: $accountId
  |  color: $color
  |  email: $email
  |  name: $name
  |  notifyByEmail: $notifyByEmail
  |  notifyByPush: $notifyByPush
  |  size: $size
  |  reminderTasksMondayTime: $reminderTasksMondayTime
  |  reminderTasksTuesdayTime: $reminderTasksTuesdayTime
  |  reminderTasksWednesdayTime: $reminderTasksWednesdayTime
  |  reminderTasksThursdayTime: $reminderTasksThursdayTime
  |  reminderTasksFridayTime: $reminderTasksFridayTime
  |  reminderTasksSaturdayTime: $reminderTasksSaturdayTime
  |  reminderTasksSundayTime: $reminderTasksSundayTime
  |  reminderUndatedTaskMonday: $reminderUndatedTaskMonday
  |  reminderUndatedTaskTuesday: $reminderUndatedTaskTuesday
  |  reminderUndatedTaskWednesday: $reminderUndatedTaskWednesday
  |  reminderUndatedTaskThursday: $reminderUndatedTaskThursday
  |  reminderUndatedTaskFriday: $reminderUndatedTaskFriday
  |  reminderUndatedTaskSaturday: $reminderUndatedTaskSaturday
  |  reminderUndatedTaskSunday: $reminderUndatedTaskSunday
  |  reminderFutureTasks: $reminderFutureTasks
  |  reminderFutureTasksDay: $reminderFutureTasksDay
  |]
  """.trimMargin()

    /**
     * Each ColumnAdapter encodes its domain type to a String column value and decodes it back. The
     * seven time adapters share one type, so the compiler cannot catch one passed in the wrong
     * position.
     */
    class Adapter(
        val reminderTasksMondayTimeAdapter: ColumnAdapter<LocalTime, String>,
        val reminderTasksTuesdayTimeAdapter: ColumnAdapter<LocalTime, String>,
        val reminderTasksWednesdayTimeAdapter: ColumnAdapter<LocalTime, String>,
        val reminderTasksThursdayTimeAdapter: ColumnAdapter<LocalTime, String>,
        val reminderTasksFridayTimeAdapter: ColumnAdapter<LocalTime, String>,
        val reminderTasksSaturdayTimeAdapter: ColumnAdapter<LocalTime, String>,
        val reminderTasksSundayTimeAdapter: ColumnAdapter<LocalTime, String>,
        val reminderFutureTasksAdapter: ColumnAdapter<FirestorePersonReminderFutureTasks, String>,
        val reminderFutureTasksDayAdapter: ColumnAdapter<FirestorePersonReminderFutureTasksDay, String>
    )
}
