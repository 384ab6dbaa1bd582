/*
 * Builds the current user's reminder alarm schedule from the account, their person record, three
 * groups of task instances and the current date. soonAlarms and somedayAlarms repeat each eligible
 * undated task on every reminder day in a 30-day window, at that day's per-weekday reminder time.
 * datedAlarms turns each dated instance within a month into alarms from its own reminder flags via
 * personAlarmsForDatedInstance. alarms joins the three lists. Each flow yields an empty list when
 * the account or person is missing or notifyByPush is false, reruns whenever any input emits, and
 * only tick moves today forward.
 */
package com.almelia.repository

import com.almelia.db.PersonModel
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalDateTime
import com.almelia.domain.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

object AlarmRepository {
    /**
     * Only tick writes this, and every alarm flow reads it as the first day of its window, so the
     * schedule stays anchored to the date last set.
     */
    val today = MutableStateFlow<LocalDate>(LocalDate.today())

    /**
     * combine waits until all four sources have emitted once, then rebuilds the whole list on
     * every later emission; nothing is carried over between runs.
     */
    val soonAlarms: Flow<List<ScheduledAlarm>> =
        combine(
            AccountRepository.accountModel,
            AccountRepository.currentUserPersonModel,
            Repository.soonTaskInstances,
            today,
        ) { account, person, soon, date ->
            if (account == null) {
                // These early returns emit an empty list rather than skipping the emission, so
                // collectors see the schedule cleared.
                return@combine emptyList()
            }

            if (person == null) {
                return@combine emptyList()
            }

            if (person.notifyByPush == false) {
                return@combine emptyList()
            }

            val alarms: MutableList<ScheduledAlarm> = mutableListOf()
            val personId = person.personId

            // Days 0 to 29 from today; example: starting on a Monday with only the Monday and
            // Thursday flags on, days 0, 3, 7, 10, 14, 17, 21, 24 and 28 qualify, nine days.
            for (i in 0 until 30) {
                // The right side still reads the combined today, so this shadowing local is today
                // plus i days.
                val date = date.plusDays(i)
                val shouldRemind = shouldRemindPersonForSoonTasks(person, date)

                if (!shouldRemind) {
                    continue
                }

                // Each qualifying day takes its own weekday's reminder time, so one task can get
                // alarms at different clock times on different days.
                val reminderTime = person.reminderTimeForDate(date)
                val reminderTimestamp = date.toLocalDateTime(reminderTime)


                // Every task that is not hidden from the person, includes them as a participant
                // and is unchecked gets one alarm per qualifying day, all with the same task id
                // and instance date.
                for (task in soon) {
                    val alarmCanceled = task.base.hideFrom.contains(personId)
                    if (alarmCanceled) {
                        continue
                    }

                    val youAreInvolved = task.base.participants.contains(personId)

                    if (!youAreInvolved) {
                        continue
                    }

                    if (task.base.checked) {
                        continue
                    }

                    alarms.add(
                        ScheduledAlarm(
                            reminderTimestamp,
                            task,
                            task.base.id,
                            task.instanceDate,
                        ),
                    )
                }
            }

            alarms
        }

    val somedayAlarms: Flow<List<ScheduledAlarm>> =
        combine(
            AccountRepository.accountModel,
            AccountRepository.currentUserPersonModel,
            Repository.somedayTaskInstances,
            today,
        ) { account, person, someday, date ->
            if (account == null) {
                return@combine emptyList()
            }

            if (person == null) {
                return@combine emptyList()
            }

            if (person.notifyByPush == false) {
                return@combine emptyList()
            }

            val alarms: MutableList<ScheduledAlarm> = mutableListOf()
            val personId = person.personId

            for (i in 0 until 30) {
                val date = date.plusDays(i)
                // Unlike soonAlarms, the day test allows at most one weekday and may limit it to
                // that weekday's first occurrence in the month.
                val shouldRemind = person.shouldRemindForSomedayTasks(date)

                if (!shouldRemind) {
                    continue
                }

                val reminderTime = person.reminderTimeForDate(date)
                val reminderTimestamp = date.toLocalDateTime(reminderTime)

                for (task in someday) {
                    val alarmCanceled = task.base.hideFrom.contains(personId)
                    if (alarmCanceled) {
                        continue
                    }

                    val youAreInvolved = task.base.participants.contains(personId)

                    if (!youAreInvolved) {
                        continue
                    }

                    if (task.base.checked) {
                        continue
                    }

                    alarms.add(
                        ScheduledAlarm(
                            reminderTimestamp,
                            task,
                            task.base.id,
                            task.instanceDate,
                        ),
                    )
                }
            }

            alarms
        }

    val datedAlarms: Flow<List<ScheduledAlarm>> =
        combine(
            AccountRepository.accountModel,
            AccountRepository.currentUserPersonModel,
            Repository.datedTaskInstances,
            today,
        ) { account, person, instances, date ->
            if (account == null) {
                return@combine emptyList()
            }

            if (person == null) {
                return@combine emptyList()
            }

            if (person.notifyByPush == false) {
                return@combine emptyList()
            }

            // The window runs from today through the day before untilDate: isAfter(yesterday)
            // admits today and isBefore excludes untilDate itself.
            val untilDate = date.plusMonths(1)
            val yesterday = date.plusDays(-1)

            val personId = person.personId

            // Unlike the undated flows, a person listed only in reminderPersons also gets alarms
            // here; the !! calls throw for an instance whose instanceDate is null.
            val futureInstancesInvolvingCurrentUser = instances
                .asSequence()
                // A task spanning several days has one instance a day; its alarms belong to the
                // first day only, where the instance date is the occurrence's start.
                .filter { it.instanceDate == it.recurrenceDate }
                .filter { it.instanceDate!!.isAfter(yesterday) }
                .filter { it.instanceDate!!.isBefore(untilDate) }
                .filter { it.base.checked.not() }
                .filter { it.base.hideFrom.contains(personId).not() }
                .filter { it.base.participants.contains(personId) || it.base.reminderPersons.contains(personId) }
                .toList()

            val personAlarms = mutableListOf<ScheduledAlarm>()
            // Only the instance date is limited to the window, not the alarm times, so an instance
            // next week with reminderMonthBefore still yields an alarm dated before today.
            futureInstancesInvolvingCurrentUser.forEach { task ->
                personAlarms.addAll(personAlarmsForDatedInstance(person, task))
            }

            personAlarms
        }

    /**
     * The lists are joined as they are, soon then someday then dated, with no sorting or merging.
     */
    val alarms: Flow<List<ScheduledAlarm>> =
        combine(
            soonAlarms,
            somedayAlarms,
            datedAlarms,
        ) { soon, someday, dated ->
            soon + someday + dated
        }

    /**
     * Comparing first avoids a write when the day is unchanged, so it can be called often; a new
     * date reruns every alarm flow and shifts their windows.
     */
    fun tick() {
        val today = LocalDate.today()

        if (this.today.value != today) {
            this.today.value = today
        }
    }

    /**
     * Maps the date's weekday to the person's undated-task flag for that day; the else branch
     * throws, so dayOfWeekWithSundayLast must return one of the seven LocalDate constants.
     */
    private fun shouldRemindPersonForSoonTasks(
        person: PersonModel,
        date: LocalDate,
    ): Boolean {
        return when (date.dayOfWeekWithSundayLast()) {
            LocalDate.MONDAY -> person.reminderUndatedTaskMonday
            LocalDate.TUESDAY -> person.reminderUndatedTaskTuesday
            LocalDate.WEDNESDAY -> person.reminderUndatedTaskWednesday
            LocalDate.THURSDAY -> person.reminderUndatedTaskThursday
            LocalDate.FRIDAY -> person.reminderUndatedTaskFriday
            LocalDate.SATURDAY -> person.reminderUndatedTaskSaturday
            LocalDate.SUNDAY -> person.reminderUndatedTaskSunday
            else -> error("Illegal day of week. ${date.toIsoString()} ${date.dayOfWeekWithSundayLast()}")
        }
    }
}

/**
 * Builds the alarms one dated instance asks for, in the order its flags are checked; the
 * days-before flags apply to every instance, while fullDay picks the same-day set, fixed clock
 * times for full-day instances and minutes before the start for the rest, so the other set's flags
 * are ignored.
 */
fun personAlarmsForDatedInstance(person: PersonModel, instance: FirestoreTaskInstanceDocument): List<ScheduledAlarm> {

    val schedules = mutableListOf<ScheduledAlarm>()
    val startDateTime = instance.instanceDate!!.toLocalDateTime(instance.base.startTime)

    // Day-based reminders keep only the date of the start and take the time from the person's
    // setting for the earlier day, so the instance's startTime has no effect on them.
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
        // Minute offsets subtract from the full start date-time; example: a 09:00 start with
        // reminderTwoHoursBefore gives 07:00, and reminderAtStart gives 09:00 itself.
        if (instance.base.reminderAtStart) {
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

/**
 * Drops the time of day and joins the instance's date with the time parsed from the given string.
 */
private fun scheduleAlarmWithTime(localDateTime: LocalDateTime, time: String, instance: FirestoreTaskInstanceDocument): ScheduledAlarm {

    val date = localDateTime.toLocalDate()
    val resourceTime = LocalTime.fromString(time)

    return ScheduledAlarm(
        date.toLocalDateTime(resourceTime),
        instance,
        instance.base.id,
        instance.instanceDate,
    )
}

/**
 * Example: a start on the 20th with minusDayCount 7 gives the 13th at the person's reminder time
 * for the 13th's weekday, whatever the instance's own start time.
 */
private fun scheduleAlarmWithMinusDays(localDateTime: LocalDateTime, minusDayCount: Int, person: PersonModel, instance: FirestoreTaskInstanceDocument): ScheduledAlarm {

    val date = localDateTime.toLocalDate().plusDays(-minusDayCount)

    return ScheduledAlarm(
        date.toLocalDateTime(person.reminderTimeForDate(date)),
        instance,
        instance.base.id,
        instance.instanceDate
    )
}

/**
 * Keeps both date and time, unlike the day-based variant, and moves back by minusMinuteCount; zero
 * gives the start itself.
 */
private fun scheduleAlarmWithMinusMinutes(localDateTime: LocalDateTime, minusMinuteCount: Int, instance: FirestoreTaskInstanceDocument): ScheduledAlarm {

    val newDateTime = localDateTime.plusMinutes(-minusMinuteCount)

    return ScheduledAlarm(
        newDateTime,
        instance,
        instance.base.id,
        instance.instanceDate
    )
}

/**
 * True only on the weekday that matches reminderFutureTasksDay, and then either every week when
 * reminderFutureTasks is WEEK, or only when the date is that weekday's first occurrence in its
 * month.
 */
fun PersonModel.shouldRemindForSomedayTasks(date: LocalDate): Boolean {
    var shouldRemindToday = false

    // With no else branch, any other day value leaves the result false instead of throwing as the
    // other weekday mappings do.
    when (date.dayOfWeekWithSundayLast()) {
        LocalDate.MONDAY -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.MONDAY)
        }
        LocalDate.TUESDAY -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.TUESDAY)
        }
        LocalDate.WEDNESDAY -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.WEDNESDAY)
        }
        LocalDate.THURSDAY -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.THURSDAY)
        }
        LocalDate.FRIDAY -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.FRIDAY)
        }
        LocalDate.SATURDAY -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.SATURDAY)
        }
        LocalDate.SUNDAY -> {
            shouldRemindToday = (reminderFutureTasksDay == FirestorePersonReminderFutureTasksDay.SUNDAY)
        }
    }

    if (!shouldRemindToday) {
        return false
    }

    if (reminderFutureTasks == FirestorePersonReminderFutureTasks.WEEK || isFirstDayOfWeekOfMonth(date)) {
        return true
    }

    return false
}

/**
 * True when the date falls in the first seven days of its month, because a week earlier lands in
 * the previous month; example: the 5th gives true, while the 8th looks back to the 1st and gives
 * false.
 */
fun isFirstDayOfWeekOfMonth(d: LocalDate): Boolean {
    val aWeekAgo = d.plusWeeks(-1)
    return aWeekAgo.month() != d.month()
}

/**
 * Every alarm that uses the person's reminder time, the soon, someday and days-before ones, gets
 * it here; a weekday value outside the seven constants throws.
 */
fun PersonModel.reminderTimeForDate(date: LocalDate): LocalTime {
    val dow = date.dayOfWeekWithSundayLast()
    return when (dow) {
        LocalDate.MONDAY -> reminderTasksMondayTime
        LocalDate.TUESDAY -> reminderTasksTuesdayTime
        LocalDate.WEDNESDAY -> reminderTasksWednesdayTime
        LocalDate.THURSDAY -> reminderTasksThursdayTime
        LocalDate.FRIDAY -> reminderTasksFridayTime
        LocalDate.SATURDAY -> reminderTasksSaturdayTime
        LocalDate.SUNDAY -> reminderTasksSundayTime
        else -> error("Illegal day of week.")
    }
}

/**
 * Passes the person's fields to FirestorePerson's constructor by position, so their order here
 * must match that constructor's parameter order.
 */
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
