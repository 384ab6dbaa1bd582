package com.almelia.repository

import com.almelia.db.PersonModel
import com.almelia.domain.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

object AlarmRepository {
    val today = MutableStateFlow<LocalDate>(LocalDate.today())

    val soonAlarms: Flow<List<ScheduledAlarm>> =
        combine(
            AccountRepository.accountModel,
            AccountRepository.currentUserPersonModel,
            Repository.soonTaskInstances,
            today,
        ) { account, person, soon, date ->
            if (account == null) {
                return@combine emptyList()
            }

            if (person == null) {
                return@combine emptyList()
            }

            // Only an explicit false suppresses alarms, since the check is against false rather
            // than a truthiness test.
            if (person.notifyByPush == false) {
                return@combine emptyList()
            }

            val alarms: MutableList<ScheduledAlarm> = mutableListOf()
            val personId = person.personId

            // Looks 30 days ahead from today, day 0 included. Days where the person has no weekday
            // reminder set are skipped.
            for (i in 0 until 30) {
                val date = date.plusDays(i)
                val shouldRemind = shouldRemindPersonForSoonTasks(person, date)

                if (!shouldRemind) {
                    continue
                }

                val reminderTime = person.reminderTimeForDate(date)
                // Every task on a given day shares this one timestamp, so a day with three
                // matching tasks yields three alarms at the same moment.
                val reminderTimestamp = date.toLocalDateTime(reminderTime)


                for (task in soon) {
                    // Hidden tasks are left out even when the person takes part in them.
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

            // The window starts at today, because strictly after yesterday includes today, and
            // ends before the same day next month.
            val untilDate = date.plusMonths(1)
            val yesterday = date.plusDays(-1)

            val personId = person.personId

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

            val limitedInstancesInvolvingCurrentUser = futureInstancesInvolvingCurrentUser

            val personAlarms = mutableListOf<ScheduledAlarm>()
            limitedInstancesInvolvingCurrentUser.forEach { task ->
                personAlarms.addAll(personAlarmsForDatedInstance(person, task))
            }

            personAlarms
        }

    /**
     * Concatenates the three lists with no deduplication, so a task in more than one source yields
     * alarms from each.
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
     * Only writes when the date actually changed, so the alarm flows that combine today recompute
     * once per new day, not on every tick.
     */
    fun tick() {
        val today = LocalDate.today()

        if (this.today.value != today) {
            this.today.value = today
        }
    }

    private fun shouldRemindPersonForSoonTasks(
        person: PersonModel,
        date: LocalDate,
    ): Boolean {
        // Weekday numbering runs from Monday as 1 to Sunday as 7. Any other value throws.
        return when (date.dayOfWeekWithSundayLast()) {
            1 -> person.reminderUndatedTaskMonday
            2 -> person.reminderUndatedTaskTuesday
            3 -> person.reminderUndatedTaskWednesday
            4 -> person.reminderUndatedTaskThursday
            5 -> person.reminderUndatedTaskFriday
            6 -> person.reminderUndatedTaskSaturday
            7 -> person.reminderUndatedTaskSunday
            else -> error("Illegal day of week. ${date.toIsoString()} ${date.dayOfWeekWithSundayLast()}")
        }
    }
}
