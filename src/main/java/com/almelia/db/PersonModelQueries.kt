package com.almelia.db

import com.almelia.domain.LocalTime
import com.almelia.repository.FirestorePersonReminderFutureTasks
import com.almelia.repository.FirestorePersonReminderFutureTasksDay
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PersonModelQueries : Transacter {
    fun selectAll(): Query<PersonModel>

    /**
     * The mapper gets all 27 columns in table order. Flags such as coffee, lunch, exercise and
     * isCurrentUser arrive as Int, because SQLite has no boolean type.
     */
    fun <T : Any> selectAll(mapper: (
        personId: String,
        accountId: String,
        name: String,
        nicknames: String,
        type: String,
        email: String,
        phone: String,
        coffee: Int,
        coffeeSkip: Int,
        coffeeWeekdays: String,
        coffeeFrequencyValue: Int,
        coffeeFrequencyUnit: FirestorePersonReminderFutureTasks,
        coffeeFrequencyDay: FirestorePersonReminderFutureTasksDay?,
        coffeeDefaultTime: LocalTime?,
        lunch: Int,
        lunchSkip: Int,
        lunchWeekdays: String,
        exercise: Int,
        exerciseSkip: Int,
        exerciseFrequencyValue: Int,
        exerciseFrequencyUnit: FirestorePersonReminderFutureTasks,
        exerciseFrequencyDay: FirestorePersonReminderFutureTasksDay?,
        exerciseDefaultTime: LocalTime?,
        createdTimestamp: LocalTime,
        updatedTimestamp: LocalTime,
        isCurrentUser: Int,
        linkedUid: String
    ) -> T): Query<T>

    /**
     * Returns the same columns as selectAll, in the order set by the query's ORDER BY.
     */
    fun selectAllSorted(): Query<PersonModel>

    fun <T : Any> selectAllSorted(mapper: (
        personId: String,
        accountId: String,
        name: String,
        nicknames: String,
        type: String,
        email: String,
        phone: String,
        coffee: Int,
        coffeeSkip: Int,
        coffeeWeekdays: String,
        coffeeFrequencyValue: Int,
        coffeeFrequencyUnit: FirestorePersonReminderFutureTasks,
        coffeeFrequencyDay: FirestorePersonReminderFutureTasksDay?,
        coffeeDefaultTime: LocalTime?,
        lunch: Int,
        lunchSkip: Int,
        lunchWeekdays: String,
        exercise: Int,
        exerciseSkip: Int,
        exerciseFrequencyValue: Int,
        exerciseFrequencyUnit: FirestorePersonReminderFutureTasks,
        exerciseFrequencyDay: FirestorePersonReminderFutureTasksDay?,
        exerciseDefaultTime: LocalTime?,
        createdTimestamp: LocalTime,
        updatedTimestamp: LocalTime,
        isCurrentUser: Int,
        linkedUid: String
    ) -> T): Query<T>

    /**
     * Picks the rows flagged by isCurrentUser; the result can be empty or hold more than one row,
     * so callers must handle both cases.
     */
    fun currentUserPerson(): Query<PersonModel>

    /**
     * Takes the same mapper shape as selectAll, with every column in the same order.
     */
    fun <T : Any> currentUserPerson(mapper: (
        personId: String,
        accountId: String,
        name: String,
        nicknames: String,
        type: String,
        email: String,
        phone: String,
        coffee: Int,
        coffeeSkip: Int,
        coffeeWeekdays: String,
        coffeeFrequencyValue: Int,
        coffeeFrequencyUnit: FirestorePersonReminderFutureTasks,
        coffeeFrequencyDay: FirestorePersonReminderFutureTasksDay?,
        coffeeDefaultTime: LocalTime?,
        lunch: Int,
        lunchSkip: Int,
        lunchWeekdays: String,
        exercise: Int,
        exerciseSkip: Int,
        exerciseFrequencyValue: Int,
        exerciseFrequencyUnit: FirestorePersonReminderFutureTasks,
        exerciseFrequencyDay: FirestorePersonReminderFutureTasksDay?,
        exerciseDefaultTime: LocalTime?,
        createdTimestamp: LocalTime,
        updatedTimestamp: LocalTime,
        isCurrentUser: Int,
        linkedUid: String
    ) -> T): Query<T>

    /**
     * Writes a whole PersonModel row in one call.
     */
    fun writePerson(personModel: PersonModel)

    /**
     * Removes every person of the account, which leaves that account with no people at all.
     */
    fun deletePersonsForAccount(accountId: String)

    fun deletePerson(personId: String)
}
