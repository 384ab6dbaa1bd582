package com.almelia.repository

import com.almelia.domain.DateFrequencyUnit

/**
 * Builds a new person record under the given id.
 */
internal fun CreateFirestorePersonInput.asFirestorePerson(personId: String): FirestorePerson {
    return FirestorePerson(
        id = personId,
        name = name,
        email = email,

        color = color,
        size = size,

        notifyByEmail = notifyByEmail,
        notifyByPush = notifyByPush,

        reminderTasksMondayTime = reminderTasksMondayTime,
        reminderTasksTuesdayTime = reminderTasksTuesdayTime,
        reminderTasksWednesdayTime = reminderTasksWednesdayTime,
        reminderTasksThursdayTime = reminderTasksThursdayTime,
        reminderTasksFridayTime = reminderTasksFridayTime,
        reminderTasksSaturdayTime = reminderTasksSaturdayTime,
        reminderTasksSundayTime = reminderTasksSundayTime,

        reminderUndatedTaskMonday = reminderUndatedTaskMonday,
        reminderUndatedTaskTuesday = reminderUndatedTaskTuesday,
        reminderUndatedTaskWednesday = reminderUndatedTaskWednesday,
        reminderUndatedTaskThursday = reminderUndatedTaskThursday,
        reminderUndatedTaskFriday = reminderUndatedTaskFriday,
        reminderUndatedTaskSaturday = reminderUndatedTaskSaturday,
        reminderUndatedTaskSunday = reminderUndatedTaskSunday,

        reminderFutureTasks = reminderFutureTasks,
        reminderFutureTasksDay = reminderFutureTasksDay,
    )
}

/**
 * Same field mapping as the CreateFirestorePersonInput overload. Both overloads must be updated
 * together when FirestorePerson gains a field.
 */
internal fun FirestorePersonInput.asFirestorePerson(personId: String): FirestorePerson {
    return FirestorePerson(
        id = personId,
        name = name,
        email = email,

        color = color,
        size = size,

        notifyByEmail = notifyByEmail,
        notifyByPush = notifyByPush,

        reminderTasksMondayTime = reminderTasksMondayTime,
        reminderTasksTuesdayTime = reminderTasksTuesdayTime,
        reminderTasksWednesdayTime = reminderTasksWednesdayTime,
        reminderTasksThursdayTime = reminderTasksThursdayTime,
        reminderTasksFridayTime = reminderTasksFridayTime,
        reminderTasksSaturdayTime = reminderTasksSaturdayTime,
        reminderTasksSundayTime = reminderTasksSundayTime,

        reminderUndatedTaskMonday = reminderUndatedTaskMonday,
        reminderUndatedTaskTuesday = reminderUndatedTaskTuesday,
        reminderUndatedTaskWednesday = reminderUndatedTaskWednesday,
        reminderUndatedTaskThursday = reminderUndatedTaskThursday,
        reminderUndatedTaskFriday = reminderUndatedTaskFriday,
        reminderUndatedTaskSaturday = reminderUndatedTaskSaturday,
        reminderUndatedTaskSunday = reminderUndatedTaskSunday,

        reminderFutureTasks = reminderFutureTasks,
        reminderFutureTasksDay = reminderFutureTasksDay,
    )
}

internal fun FirestoreTaskRepeatUnit.asDateFrequencyUnit(): DateFrequencyUnit {
    return when (this) {
        // NONE has no domain frequency unit, so callers must check that a task repeats before
        // converting. Otherwise IllegalArgumentException is thrown.
        FirestoreTaskRepeatUnit.NONE -> throw IllegalArgumentException()
        FirestoreTaskRepeatUnit.DAY -> DateFrequencyUnit.DAY_UNIT
        FirestoreTaskRepeatUnit.WEEK -> DateFrequencyUnit.WEEK_UNIT
        FirestoreTaskRepeatUnit.MONTH -> DateFrequencyUnit.MONTH_UNIT
        FirestoreTaskRepeatUnit.YEAR -> DateFrequencyUnit.YEAR_UNIT
    }
}
