package com.almelia.repository

import com.almelia.db.PersonModel
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.domain.LocalTime

fun personAlarmsForDatedInstance(person: PersonModel, instance: FirestoreTaskInstanceDocument): List<ScheduledAlarm> {

    val schedules = mutableListOf<ScheduledAlarm>()
    // Throws when instanceDate is null, so only dated instances may be passed; the start time is
    // joined to that date to form the base for every offset below.
    val startDateTime = instance.instanceDate!!.toLocalDateTime(instance.base.startTime)

    // Each enabled flag adds one alarm, so the list may be empty or hold several; the order
    // follows the flags, not the alarm times.
    if (instance.base.reminderMonthBefore) {
        schedules.add(scheduleAlarmWithMinusDays(startDateTime, 30, person, instance))
    }

    if (instance.base.reminderWeekBefore) {
        schedules.add(scheduleAlarmWithMinusDays(startDateTime, 7, person, instance))
    }

    if (instance.base.reminderFourDaysBefore) {
        schedules.add(scheduleAlarmWithMinusDays(startDateTime, 4, person, instance))
    }

    if (instance.base.reminderThreeDaysBefore) {
        schedules.add(scheduleAlarmWithMinusDays(startDateTime, 3, person, instance))
    }

    if (instance.base.reminderDayBefore) {
        schedules.add(scheduleAlarmWithMinusDays(startDateTime, 1, person, instance))
    }

    // Full-day tasks use fixed clock times on the start date, while timed tasks use minute offsets
    // from the start, so the start-time reminders are ignored when fullDay is set.
    if (instance.base.fullDay) {
        if (instance.base.reminderSameDayAt06) {
            schedules.add(scheduleAlarmWithTime(startDateTime, "0600", instance))
        }

        if (instance.base.reminderSameDayAt08) {
            schedules.add(scheduleAlarmWithTime(startDateTime, "0800", instance))
        }

        if (instance.base.reminderSameDayAt10) {
            schedules.add(scheduleAlarmWithTime(startDateTime, "1000", instance))
        }

        if (instance.base.reminderSameDayAt12) {
            schedules.add(scheduleAlarmWithTime(startDateTime, "1200", instance))
        }

        if (instance.base.reminderSameDayAt14) {
            schedules.add(scheduleAlarmWithTime(startDateTime, "1400", instance))
        }

        if (instance.base.reminderSameDayAt16) {
            schedules.add(scheduleAlarmWithTime(startDateTime, "1600", instance))
        }
    } else {
        if (instance.base.reminderAtStart) {
            // An offset of zero fires exactly at the start time.
            schedules.add(scheduleAlarmWithMinusMinutes(startDateTime, 0, instance))
        }

        if (instance.base.reminderFifteenMinutesBefore) {
            schedules.add(scheduleAlarmWithMinusMinutes(startDateTime, 15, instance))
        }

        if (instance.base.reminderThirtyMinutesBefore) {
            schedules.add(scheduleAlarmWithMinusMinutes(startDateTime, 30, instance))
        }

        if (instance.base.reminderFortyFiveMinutesBefore) {
            schedules.add(scheduleAlarmWithMinusMinutes(startDateTime, 45, instance))
        }

        if (instance.base.reminderOneHourBefore) {
            schedules.add(scheduleAlarmWithMinusMinutes(startDateTime, 60, instance))
        }

        if (instance.base.reminderTwoHoursBefore) {
            schedules.add(scheduleAlarmWithMinusMinutes(startDateTime, 120, instance))
        }

        if (instance.base.reminderThreeHoursBefore) {
            schedules.add(scheduleAlarmWithMinusMinutes(startDateTime, 180, instance))
        }

        if (instance.base.reminderFourHoursBefore) {
            schedules.add(scheduleAlarmWithMinusMinutes(startDateTime, 240, instance))
        }
    }

    return schedules
}

private fun scheduleAlarmWithTime(localDateTime: LocalDateTime, time: String, instance: FirestoreTaskInstanceDocument): ScheduledAlarm {

    val date = localDateTime.toLocalDate()
    // The time string is four digits, hours then minutes, e.g. "1400" for 14:00.
    val resourceTime = LocalTime.fromString(time)

    val newInstance = ScheduledAlarm(
        date.toLocalDateTime(resourceTime),
        instance,
        instance.base.id,
        instance.instanceDate,
    )

    return newInstance
}

/**
 * The alarm time comes from the reminder day's own weekday setting, not the task's. A task on a
 * Monday with a one-day reminder fires at the person's Sunday reminder time.
 */
private fun scheduleAlarmWithMinusDays(localDateTime: LocalDateTime, minusDayCount: Int, person: PersonModel, instance: FirestoreTaskInstanceDocument): ScheduledAlarm {

    // Only the date is shifted, so the task's start time plays no part in day-based alarms.
    val date = localDateTime.toLocalDate().plusDays(-minusDayCount)

    val newInstance = ScheduledAlarm(
        date.toLocalDateTime(person.reminderTimeForDate(date)),
        instance,
        instance.base.id,
        instance.instanceDate
    )

    return newInstance
}

private fun scheduleAlarmWithMinusMinutes(localDateTime: LocalDateTime, minusMinuteCount: Int, instance: FirestoreTaskInstanceDocument): ScheduledAlarm {

    // A negative offset is used because only plusMinutes is called; 120 minutes before 09:00 gives
    // 07:00, and the date rolls back when the result falls before midnight.
    val newDateTime = localDateTime.plusMinutes(-minusMinuteCount)

    val newInstance = ScheduledAlarm(
        newDateTime,
        instance,
        instance.base.id,
        instance.instanceDate
    )

    return newInstance
}

/**
 * Returns true only on the chosen weekday. With the WEEK setting that is every week; otherwise it
 * is only the first such weekday of the month.
 */
fun PersonModel.shouldRemindForSomedayTasks(date: LocalDate): Boolean {
    var shouldRemindToday = false

    when (date.dayOfWeekWithSundayLast()) {
        1 -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.MONDAY)
        }
        2 -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.TUESDAY)
        }
        3 -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.WEDNESDAY)
        }
        4 -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.THURSDAY)
        }
        5 -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.FRIDAY)
        }
        6 -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.SATURDAY)
        }
        7 -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.SUNDAY)
        }
    }

    if (!shouldRemindToday) {
        return false
    }

    // Any setting other than WEEK falls back to the first-week-of-month test.
    if (reminderFutureTasks == FirestorePersonReminderFutureTasks.WEEK || isFirstDayOfWeekOfMonth(date)) {
        return true
    }

    return false
}

/**
 * True when the same weekday a week earlier lies in another month, i.e. the date is within days 1
 * to 7.
 */
fun isFirstDayOfWeekOfMonth(d: LocalDate): Boolean {
    val aWeekAgo = d.plusWeeks(-1)
    return aWeekAgo.month() != d.month()
}

fun PersonModel.reminderTimeForDate(date: LocalDate): LocalTime {
    val dow = date.dayOfWeekWithSundayLast()
    // Days are numbered 1 for Monday to 7 for Sunday; any other value throws.
    return when (dow) {
        1 -> reminderTasksMondayTime
        2 -> reminderTasksTuesdayTime
        3 -> reminderTasksWednesdayTime
        4 -> reminderTasksThursdayTime
        5 -> reminderTasksFridayTime
        6 -> reminderTasksSaturdayTime
        7 -> reminderTasksSundayTime
        else -> error("Illegal day of week.")
    }
}

fun PersonModel.toFirestorePerson(): FirestorePerson {
    return FirestorePerson(
        personId,
        name,
        email,
        "",
        color,
        size,
        notifyByEmail,
        notifyByPush,
        reminderTasksMondayTime,
        reminderTasksTuesdayTime,
        reminderTasksWednesdayTime,
        reminderTasksThursdayTime,
        reminderTasksFridayTime,
        reminderTasksSaturdayTime,
        reminderTasksSundayTime,
        reminderUndatedTaskMonday,
        reminderUndatedTaskTuesday,
        reminderUndatedTaskWednesday,
        reminderUndatedTaskThursday,
        reminderUndatedTaskFriday,
        reminderUndatedTaskSaturday,
        reminderUndatedTaskSunday,
        reminderFutureTasks,
        reminderFutureTasksDay
    )
}
