/*
 * Checks how TaskInstanceFactory turns one task into instances for the person "me". A timed task
 * over midnight yields an instance per day it touches. The first instance of each occurrence is
 * marked with "2300-..." and the next with "...-0100". Hidden tasks yield none, full-day tasks
 * have an empty time key, and undated ones have no date.
 */
package com.almelia.repository

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

class TaskInstanceFactoryTest {
    private val me = FirestorePerson(id = "me", size = "2", color = "5")
    private val bo = FirestorePerson(id = "bo", size = "1", color = "3")
    private val task = FirestoreTask(
        id = "t", summary = "", description = "", startDate = LocalDate("2024-03-31"),
        startTime = LocalTime(23, 0), duration = 120, participants = listOf("me", "bo")
    )

    /**
     * The persons are passed as bo then me. The image key checked below, "1325", fits the first
     * instance's participants, "me" then "bo", each as size followed by colour.
     */
    private fun create(task: FirestoreTask) = TaskInstanceFactory().create("me", task, listOf(bo, me))

    @Test
    fun aTaskOverMidnightHasAnInstanceOnEachDayOfItsOccurrence() {
        // Weekly until 2024-04-07, so two occurrences, and each from 23:00 for 120 minutes gives
        // two days.
        val weekly = task.copy(repeatUnit = FirestoreTaskRepeatUnit.WEEK, repeatFrequency = 1, repeatStopDate = LocalDate("2024-04-07"))
        val instances = create(weekly)
        assertEquals(
            listOf("2024-03-31 2024-03-31 2300-...", "2024-04-01 2024-03-31 ...-0100", "2024-04-07 2024-04-07 2300-...", "2024-04-08 2024-04-07 ...-0100"),
            instances.map { "${it.instanceDate} ${it.recurrenceDate} ${it.timeSortKey}" }
        )
        assertEquals("1325", instances.first().imageKey)
        // The task lists "me", the person instances are made for, so it counts as own.
        assertEquals(true, instances.first().isOwn)
    }

    @Test
    fun hiddenFullDayAndUndatedTasks() {
        // Hidden from "me", the task yields no instances at all.
        assertEquals(emptyList<FirestoreTaskInstanceDocument>(), create(task.copy(hideFrom = listOf("me"))))
        assertEquals(listOf("", ""), create(task.copy(fullDay = true)).map { it.timeSortKey })
        // An undated task gives one instance with no date, and without "me" among its participants
        // it is not own.
        val soon = create(task.copy(group = FirestoreTaskGroup.SOON, participants = listOf("bo"))).single()
        assertEquals(null, soon.instanceDate)
        assertEquals(false, soon.isOwn)
    }
}
