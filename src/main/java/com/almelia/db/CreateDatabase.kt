/*
 * Defines adapters that store dates, times and string lists as text. It combines them with enum
 * adapters into per-table adapter sets, then builds the AppDatabase on the driver from
 * createDriver.
 */
package com.almelia.db

import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.repository.FirestorePersonReminderFutureTasks
import com.almelia.repository.FirestorePersonReminderFutureTasksDay
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskRepeatUnit
import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.EnumColumnAdapter

/**
 * Joins items with commas, and decode drops empty pieces. An empty list encodes to an empty string
 * and decodes back to an empty list, while ["a",""] encodes to "a," and decodes to ["a"].
 */
internal val listOfStringsAdapter = object : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> {
        return databaseValue.split(",").filter { it.isNotEmpty() }
    }
    override fun encode(value: List<String>): String {
        return value.joinToString(separator = ",")
    }
}

/**
 * Each date is written with toIsoString and read back with the LocalDate string constructor, so
 * that constructor must accept the ISO form. Empty pieces are skipped, as in the string-list
 * adapter.
 */
internal val listOfLocalDatesAdapter = object : ColumnAdapter<List<LocalDate>, String> {
    override fun decode(databaseValue: String): List<LocalDate> {
        return databaseValue.split(",")
            .filter { it.isNotEmpty() }
            .map { LocalDate(it) }
    }
    override fun encode(value: List<LocalDate>): String {
        return value.joinToString(separator = ",") { it.toIsoString() }
    }
}

internal val localDateAdapter = object : ColumnAdapter<LocalDate, String> {
    override fun decode(databaseValue: String): LocalDate = LocalDate(databaseValue)
    override fun encode(value: LocalDate): String = value.toIsoString()
}

/**
 * Encodes with toString and decodes with LocalTime.fromString, so the two formats must match.
 */
internal val localTimeAdapter = object : ColumnAdapter<LocalTime, String> {
    override fun decode(databaseValue: String): LocalTime = LocalTime.fromString(databaseValue)
    override fun encode(value: LocalTime): String = value.toString()
}

fun createDatabase(): AppDatabase {
    val driver = createDriver()

    // Named arguments tie each adapter to its column. The three list columns share one adapter
    // instance.
    val taskModelAdapter = TaskModel.Adapter(
        taskGroupAdapter = EnumColumnAdapter<FirestoreTaskGroup>(),
        startDateAdapter = localDateAdapter,
        startTimeAdapter = localTimeAdapter,
        repeatUnitAdapter = EnumColumnAdapter<FirestoreTaskRepeatUnit>(),
        repeatStopDateAdapter = localDateAdapter,
        exceptionDatesAdapter = listOfLocalDatesAdapter,
        participantsAdapter = listOfStringsAdapter,
        hideFromAdapter = listOfStringsAdapter,
        reminderPersonsAdapter = listOfStringsAdapter
    )

    // Seven time columns, then the reminder frequency enums
    val personModelAdapter = PersonModel.Adapter(
        localTimeAdapter,
        localTimeAdapter,
        localTimeAdapter,
        localTimeAdapter,
        localTimeAdapter,
        localTimeAdapter,
        localTimeAdapter,
        EnumColumnAdapter<FirestorePersonReminderFutureTasks>(),
        EnumColumnAdapter<FirestorePersonReminderFutureTasksDay>()
    )

    // Account rows need only the createdDate adapter. The argument order must match
    // AppDatabase.invoke.
    return AppDatabase(
        driver,
        AccountModel.Adapter(localDateAdapter),
        personModelAdapter,
        taskModelAdapter
    )
}
