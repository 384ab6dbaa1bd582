/*
 * Expands one FirestoreTask into the instance documents shown to the current user. A task hidden
 * from that user yields nothing, and a task outside the DATED group yields one instance with no
 * dates. A DATED task gets start dates from recurringSchedule. Each start date is spread by
 * recurringTask over the days it covers, and each of those days becomes an instance with a time
 * label. The companion's "HHMM" lookup tables are shared by every call and are only read.
 */
package com.almelia.repository

import com.almelia.domain.Const
import com.almelia.domain.DateFrequencyUnit
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.domain.recurringSchedule
import com.almelia.domain.recurringTask

class TaskInstanceFactory {
    companion object {
        /**
         * Twelve two-digit minute strings in five-minute steps, from "00" to "55".
         */
        val minuteStrings: Array<String> =
            Array(12) { i -> (i * 5).toString().padStart(2, '0') }

        /**
         * 24 rows, each row joining the hour prefix to every minute string, so hourStrings[9][7]
         * is "0935".
         */
        val hourStrings: Array<Array<String>> =
            Array(24) { i ->
                val hStr = i.toString().padStart(2, '0')
                minuteStrings.map { hStr + it }.toTypedArray()
            }

        /**
         * The minute index is m / 5, so minutes round down to a five-minute step: h=9, m=37 gives
         * index 7 and "0935". h outside 0..23 or m outside 0..59 would index past the arrays.
         */
        private fun formatTime(h: Int, m: Int): String = hourStrings[h][m / 5]
    }

    /**
     * Returns the instance documents for this user: none when hidden, otherwise one undated
     * instance or the dated expansion.
     */
    fun create(
        currentUserId: String,
        task: FirestoreTask,
        persons: List<FirestorePerson>,
    ): List<FirestoreTaskInstanceDocument> {
        // The hideFrom check runs first, so nothing is built for a user the task is hidden from.
        if (task.hideFrom.contains(currentUserId)) {
            return emptyList()
        }

        val instances = mutableListOf<FirestoreTaskInstanceDocument>()

        val participants = task.participants
        // Keeps the persons whose id is listed in participants; ids with no matching person are
        // dropped.
        val taskPersons = persons
            .filter { participants.contains(it.id) }

        // The sort key concatenates size + color of each participant, in the order of the persons list,
        // not of task.participants. If no participants match, the key is an empty string.
        val taskPersonsColors = taskPersons
            .joinToString("") { it.size + it.color }

        // isOwn depends only on the current user's id being in participants, not on whether a
        // matching person was found.
        val showOnSelectedPerson = participants.contains(currentUserId)

        // Any group other than DATED takes the undated path.
        if (task.group == FirestoreTaskGroup.DATED) {
            instances.addAll(buildDatedTaskInstances(task, showOnSelectedPerson, taskPersonsColors))
        } else {
            instances.add(buildUndatedInstance(task, showOnSelectedPerson, taskPersonsColors))
        }
        return instances
    }

    /**
     * Undated instances carry null dates and an empty time label.
     */
    private fun buildUndatedInstance(
        task: FirestoreTask,
        currentUserParticipates: Boolean,
        imageKey: String,
    ): FirestoreTaskInstanceDocument = FirestoreTaskInstanceDocument(
        base = task,
        instanceDate = null,
        recurrenceDate = null,
        timeSortKey = "",
        imageKey = imageKey,
        isOwn = currentUserParticipates,
    )

    private fun buildDatedTaskInstances(
        task: FirestoreTask,
        currentUserParticipates: Boolean,
        imageKey: String,
    ): List<FirestoreTaskInstanceDocument> {
        val result = mutableListOf<FirestoreTaskInstanceDocument>()

        val taskStartDate = LocalDate(task.startDate)
        val taskEndDate = calculateEndDate(task, taskStartDate)
        // A repeatStopDate earlier than startDate produces no instances.
        if (taskEndDate.isBefore(taskStartDate)) {
            return result
        }

        // DAY_UNIT is the default; a non-repeating task still passes it, with a frequency of 0 and
        // an end date equal to the start date.
        var frequencyUnit = DateFrequencyUnit.DAY_UNIT
        val exceptions = task.exceptionDates.map { LocalDate(it) }
        val repeatUnit = task.repeatUnit
        val repeatFrequency = if (repeatUnit != FirestoreTaskRepeatUnit.NONE) {
            val frequency = task.repeatFrequency
            if (repeatUnit == FirestoreTaskRepeatUnit.DAY)
                frequencyUnit = DateFrequencyUnit.DAY_UNIT
            if (repeatUnit == FirestoreTaskRepeatUnit.WEEK)
                frequencyUnit = DateFrequencyUnit.WEEK_UNIT
            if (repeatUnit == FirestoreTaskRepeatUnit.MONTH)
                frequencyUnit = DateFrequencyUnit.MONTH_UNIT
            if (repeatUnit == FirestoreTaskRepeatUnit.YEAR)
                frequencyUnit = DateFrequencyUnit.YEAR_UNIT
            frequency
        } else {
            0
        }
        val startDates = com.almelia.domain.recurringSchedule(
            taskStartDate,
            taskEndDate,
            repeatFrequency,
            frequencyUnit,
            exceptions,
        )

        val isFullDay = task.fullDay

        val startTime = task.startTime
        val taskDuration = task.duration
        // A negative duration is clamped to 0, so the end time equals the start time.
        val duration = if (taskDuration >= 0) taskDuration else 0
        result.addAll(
            createInstancesFromStartDates(
                task,
                currentUserParticipates,
                startDates,
                isFullDay,
                startTime,
                duration,
                imageKey
            )
        )
        return result
    }

    /**
     * Every day returned by recurringTask for a start date becomes one instance, and all of them
     * share that start date as recurrenceDate.
     */
    private fun createInstancesFromStartDates(
        task: FirestoreTask,
        own: Boolean,
        startDates: List<LocalDate>,
        fullDay: Boolean,
        startTime: LocalTime,
        duration: Int,
        imageKey: String
    ): MutableList<FirestoreTaskInstanceDocument> {
        val instances = mutableListOf<FirestoreTaskInstanceDocument>()

        for (instanceStartDate in startDates) {
            val instanceDates = recurringTask(
                instanceStartDate = instanceStartDate,
                startTime = startTime,
                duration = duration
            )
            for (date in instanceDates) {
                val instance = createInstance(
                    task,
                    own,
                    fullDay,
                    instanceStartDate,
                    instanceDates,
                    date,
                    startTime.hourOfDay,
                    startTime.minuteOfHour,
                    duration,
                    imageKey
                )
                instances.add(instance)
            }
        }
        return instances
    }

    private fun calculateEndDate(task: FirestoreTask, taskStartDate: LocalDate): LocalDate {
        return if (isRepeating(task)) {
            // A repeating task with no stop date runs until Const.MAX_DATE.
            task.repeatStopDate ?: Const.MAX_DATE
        } else {
            taskStartDate
        }
    }

    private fun isRepeating(task: FirestoreTask): Boolean =
        task.repeatUnit != FirestoreTaskRepeatUnit.NONE

    private fun createInstance(
        task: FirestoreTask,
        own: Boolean,
        isFullDay: Boolean,
        instanceStartDate: LocalDate,
        instanceDates: List<LocalDate>,
        date: LocalDate,
        h: Int,
        m: Int,
        duration: Int,
        imageKey: String,
    ): FirestoreTaskInstanceDocument {
        val timeLabel = findTimeSortKey(isFullDay, instanceDates, date, h, m, duration)
        return FirestoreTaskInstanceDocument(
            base = task,
            instanceDate = date,
            recurrenceDate = instanceStartDate,
            timeSortKey = timeLabel,
            imageKey = imageKey,
            isOwn = own,
        )
    }

    /**
     * Builds the display and sort label from the start and end times in minutes. Full-day tasks
     * get an empty label.
     */
    private fun findTimeSortKey(
        isFullDay: Boolean,
        instanceDates: List<LocalDate>,
        date: LocalDate,
        h: Int,
        m: Int,
        duration: Int
    ): String {
        var timeSortKey = formatTime(h, m)
        // end time wraps around midnight
        val endTimeM = (h * 60 + m + duration) % 1440
        val endTimeSortKey = formatTime(endTimeM / 60, endTimeM % 60)
        if (!isFullDay) {
            // On a single day, 09:00 with a duration of 90 gives "0900-1030". A duration of 0 or
            // of whole days makes the start and end strings equal, so only "0900" is returned.
            timeSortKey = if (instanceDates.size == 1) {
                // only single time
                if (timeSortKey == endTimeSortKey) timeSortKey else "$timeSortKey-$endTimeSortKey"
            } else {
                // multiple times
                if (date == instanceDates[0]) {
                    "$timeSortKey-..."
                } else if (date == instanceDates[instanceDates.size - 1]) {
                    "...-$endTimeSortKey"
                } else {
                    "...-..."
                }
            }
        } else {
            timeSortKey = ""
        }
        return timeSortKey
    }
}
