/*
 * Reads and writes rows of the PersonModel SQLite table through a SqlDriver, turning each row into
 * a PersonModel or into any value a caller's mapper builds. The three read methods each build a
 * Query that runs its SQL when executed and maps cursor columns by fixed position, decoding
 * reminder times and future-task settings with the column adapters held by database. Each query
 * keeps its listeners in one of three copy-on-write lists. Each of the three write methods runs
 * its statement and then calls notifyQueries with all three lists, so observers of every read
 * query rerun. Booleans travel as 1L or 0L integers and adapter-backed columns as strings in both
 * directions.
 */
package com.almelia.db.MultiPlatformLibrary

import com.almelia.db.PersonModel
import com.almelia.db.PersonModelQueries
import com.almelia.domain.LocalTime
import com.almelia.repository.FirestorePersonReminderFutureTasks
import com.almelia.repository.FirestorePersonReminderFutureTasksDay
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Uses database for its column adapters and to reach the listener lists during notification, and
 * driver to run every statement. TransacterImpl supplies notifyQueries and transaction handling.
 */
internal class PersonModelQueriesImpl(
  private val database: AppDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PersonModelQueries {
  /**
   * Listeners of queries built by selectAll. A copy-on-write list lets listeners be added or
   * removed while a notification is iterating over it.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listeners of queries built by currentUserPerson. Every write in this class notifies them.
   */
  internal val currentUserPerson: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listeners of queries built by selectAllSorted. Every write in this class notifies them.
   */
  internal val selectAllSorted: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * depends on the table's column order: index 0 must be personId and index 23
   * reminderFutureTasksDay, so adding or reordering table columns shifts every index. Each !!
   * throws if that column is NULL. A flag reads true only when it equals 1L, so a stored 2 reads
   * as false. Reminder times and future-task values are decoded from their stored strings by the
   * matching adapter in database.personModelAdapter.
   */
  fun <T : Any> selectAll(mapper: (
    personId: String,
    accountId: String,
    color: String,
    email: String,
    name: String,
    notifyByEmail: Boolean,
    notifyByPush: Boolean,
    size: String,
    reminderTasksMondayTime: LocalTime,
    reminderTasksTuesdayTime: LocalTime,
    reminderTasksWednesdayTime: LocalTime,
    reminderTasksThursdayTime: LocalTime,
    reminderTasksFridayTime: LocalTime,
    reminderTasksSaturdayTime: LocalTime,
    reminderTasksSundayTime: LocalTime,
    reminderUndatedTaskMonday: Boolean,
    reminderUndatedTaskTuesday: Boolean,
    reminderUndatedTaskWednesday: Boolean,
    reminderUndatedTaskThursday: Boolean,
    reminderUndatedTaskFriday: Boolean,
    reminderUndatedTaskSaturday: Boolean,
    reminderUndatedTaskSunday: Boolean,
    reminderFutureTasks: FirestorePersonReminderFutureTasks,
    reminderFutureTasksDay: FirestorePersonReminderFutureTasksDay
  ) -> T): Query<T> = Query(1_662_353_326, selectAll, driver, "PersonModel.sq", "selectAll", 
      """
  |SELECT *
  |FROM PersonModel
  """.trimMargin(), mapper = { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)!!,
      database.personModelAdapter.reminderTasksMondayTimeAdapter.decode(cursor.getString(8)!!),
      database.personModelAdapter.reminderTasksTuesdayTimeAdapter.decode(cursor.getString(9)!!),
      database.personModelAdapter.reminderTasksWednesdayTimeAdapter.decode(cursor.getString(10)!!),
      database.personModelAdapter.reminderTasksThursdayTimeAdapter.decode(cursor.getString(11)!!),
      database.personModelAdapter.reminderTasksFridayTimeAdapter.decode(cursor.getString(12)!!),
      database.personModelAdapter.reminderTasksSaturdayTimeAdapter.decode(cursor.getString(13)!!),
      database.personModelAdapter.reminderTasksSundayTimeAdapter.decode(cursor.getString(14)!!),
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!! == 1L,
      cursor.getLong(17)!! == 1L,
      cursor.getLong(18)!! == 1L,
      cursor.getLong(19)!! == 1L,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L,
      database.personModelAdapter.reminderFutureTasksAdapter.decode(cursor.getString(22)!!),
      database.personModelAdapter.reminderFutureTasksDayAdapter.decode(cursor.getString(23)!!)
    )
  }
  )

  /**
   * Passes the PersonModel constructor as the mapper. Its parameter order must therefore match the
   * 24 values in the order the mapper lambda supplies them.
   */
  override fun selectAll(): Query<PersonModel> = selectAll(
      ::PersonModel)

  /**
   * The inner join returns only persons whose personId also appears in UserModel. With no matching
   * UserModel row the result is empty. If two UserModel rows share one personId, that person
   * appears twice. Selecting p.* keeps exactly the 24 PersonModel columns, so the cursor indices
   * match selectAll.
   */
  fun <T : Any> currentUserPerson(mapper: (
    personId: String,
    accountId: String,
    color: String,
    email: String,
    name: String,
    notifyByEmail: Boolean,
    notifyByPush: Boolean,
    size: String,
    reminderTasksMondayTime: LocalTime,
    reminderTasksTuesdayTime: LocalTime,
    reminderTasksWednesdayTime: LocalTime,
    reminderTasksThursdayTime: LocalTime,
    reminderTasksFridayTime: LocalTime,
    reminderTasksSaturdayTime: LocalTime,
    reminderTasksSundayTime: LocalTime,
    reminderUndatedTaskMonday: Boolean,
    reminderUndatedTaskTuesday: Boolean,
    reminderUndatedTaskWednesday: Boolean,
    reminderUndatedTaskThursday: Boolean,
    reminderUndatedTaskFriday: Boolean,
    reminderUndatedTaskSaturday: Boolean,
    reminderUndatedTaskSunday: Boolean,
    reminderFutureTasks: FirestorePersonReminderFutureTasks,
    reminderFutureTasksDay: FirestorePersonReminderFutureTasksDay
  ) -> T): Query<T> = Query(1_709_764_866, currentUserPerson, driver, "PersonModel.sq", "currentUserPerson", 
      """
  |SELECT p.*
  |FROM PersonModel p
  |INNER JOIN UserModel u ON p.personId=u.personId
  """.trimMargin(), mapper = { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)!!,
      database.personModelAdapter.reminderTasksMondayTimeAdapter.decode(cursor.getString(8)!!),
      database.personModelAdapter.reminderTasksTuesdayTimeAdapter.decode(cursor.getString(9)!!),
      database.personModelAdapter.reminderTasksWednesdayTimeAdapter.decode(cursor.getString(10)!!),
      database.personModelAdapter.reminderTasksThursdayTimeAdapter.decode(cursor.getString(11)!!),
      database.personModelAdapter.reminderTasksFridayTimeAdapter.decode(cursor.getString(12)!!),
      database.personModelAdapter.reminderTasksSaturdayTimeAdapter.decode(cursor.getString(13)!!),
      database.personModelAdapter.reminderTasksSundayTimeAdapter.decode(cursor.getString(14)!!),
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!! == 1L,
      cursor.getLong(17)!! == 1L,
      cursor.getLong(18)!! == 1L,
      cursor.getLong(19)!! == 1L,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L,
      database.personModelAdapter.reminderFutureTasksAdapter.decode(cursor.getString(22)!!),
      database.personModelAdapter.reminderFutureTasksDayAdapter.decode(cursor.getString(23)!!)
    )
  }
  )

  /**
   * Builds PersonModel values from the joined rows with the same positional mapping as selectAll.
   */
  override fun currentUserPerson(): Query<PersonModel> = currentUserPerson(
      ::PersonModel)

  /**
   * Rows are ordered by size, then color, then name, each compared as stored. personId breaks ties
   * only among rows whose first three keys are equal. The column mapping is identical to
   * selectAll.
   */
  fun <T : Any> selectAllSorted(mapper: (
    personId: String,
    accountId: String,
    color: String,
    email: String,
    name: String,
    notifyByEmail: Boolean,
    notifyByPush: Boolean,
    size: String,
    reminderTasksMondayTime: LocalTime,
    reminderTasksTuesdayTime: LocalTime,
    reminderTasksWednesdayTime: LocalTime,
    reminderTasksThursdayTime: LocalTime,
    reminderTasksFridayTime: LocalTime,
    reminderTasksSaturdayTime: LocalTime,
    reminderTasksSundayTime: LocalTime,
    reminderUndatedTaskMonday: Boolean,
    reminderUndatedTaskTuesday: Boolean,
    reminderUndatedTaskWednesday: Boolean,
    reminderUndatedTaskThursday: Boolean,
    reminderUndatedTaskFriday: Boolean,
    reminderUndatedTaskSaturday: Boolean,
    reminderUndatedTaskSunday: Boolean,
    reminderFutureTasks: FirestorePersonReminderFutureTasks,
    reminderFutureTasksDay: FirestorePersonReminderFutureTasksDay
  ) -> T): Query<T> = Query(-1_087_732_725, selectAllSorted, driver, "PersonModel.sq", "selectAllSorted", 
      """
  |SELECT *
  |FROM PersonModel
  |ORDER BY size, color, name, personId
  """.trimMargin(), mapper = { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)!!,
      database.personModelAdapter.reminderTasksMondayTimeAdapter.decode(cursor.getString(8)!!),
      database.personModelAdapter.reminderTasksTuesdayTimeAdapter.decode(cursor.getString(9)!!),
      database.personModelAdapter.reminderTasksWednesdayTimeAdapter.decode(cursor.getString(10)!!),
      database.personModelAdapter.reminderTasksThursdayTimeAdapter.decode(cursor.getString(11)!!),
      database.personModelAdapter.reminderTasksFridayTimeAdapter.decode(cursor.getString(12)!!),
      database.personModelAdapter.reminderTasksSaturdayTimeAdapter.decode(cursor.getString(13)!!),
      database.personModelAdapter.reminderTasksSundayTimeAdapter.decode(cursor.getString(14)!!),
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!! == 1L,
      cursor.getLong(17)!! == 1L,
      cursor.getLong(18)!! == 1L,
      cursor.getLong(19)!! == 1L,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L,
      database.personModelAdapter.reminderFutureTasksAdapter.decode(cursor.getString(22)!!),
      database.personModelAdapter.reminderFutureTasksDayAdapter.decode(cursor.getString(23)!!)
    )
  }
  )

  /**
   * Same ordered rows, built as PersonModel values.
   */
  override fun selectAllSorted(): Query<PersonModel> = selectAllSorted(
      ::PersonModel)

  /**
   * Stores one person, then notifies listeners. A query observed before the call reruns and sees
   * the new row.
   */
  override fun writePerson(model: PersonModel) {
    // INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary key
    // constraint and inserts this one, so calling it twice with the same key leaves one row. The
    // trailing 24 is the count of bound parameters and must equal the number of placeholders.
    driver.execute(918_706_813, """INSERT OR REPLACE INTO PersonModel(
  |personId,
  |   accountId,
  |
  |  color,
  |    email,
  |    name,
  |    notifyByEmail,
  |    notifyByPush,
  |    size,
  |    reminderTasksMondayTime,
  |    reminderTasksTuesdayTime,
  |    reminderTasksWednesdayTime,
  |    reminderTasksThursdayTime,
  |    reminderTasksFridayTime,
  |    reminderTasksSaturdayTime,
  |    reminderTasksSundayTime,
  |    reminderUndatedTaskMonday,
  |    reminderUndatedTaskTuesday,
  |    reminderUndatedTaskWednesday,
  |    reminderUndatedTaskThursday,
  |    reminderUndatedTaskFriday,
  |    reminderUndatedTaskSaturday,
  |    reminderUndatedTaskSunday,
  |    reminderFutureTasks,
  |    reminderFutureTasksDay
  |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 24) {
          // Bind indices start at 1 and follow the column list above, so index n fills the nth
          // named column.
          bindString(1, model.personId)
          bindString(2, model.accountId)
          bindString(3, model.color)
          bindString(4, model.email)
          bindString(5, model.name)
          // Booleans are written as 1L or 0L. The read mappers turn 1L back into true.
          bindLong(6, if (model.notifyByEmail) 1L else 0L)
          bindLong(7, if (model.notifyByPush) 1L else 0L)
          bindString(8, model.size)
          // Each adapter encodes its value to a string. For a row to read back unchanged, decode
          // in the read mappers must reverse this encode.
          bindString(9,
              database.personModelAdapter.reminderTasksMondayTimeAdapter.encode(model.reminderTasksMondayTime))
          bindString(10,
              database.personModelAdapter.reminderTasksTuesdayTimeAdapter.encode(model.reminderTasksTuesdayTime))
          bindString(11,
              database.personModelAdapter.reminderTasksWednesdayTimeAdapter.encode(model.reminderTasksWednesdayTime))
          bindString(12,
              database.personModelAdapter.reminderTasksThursdayTimeAdapter.encode(model.reminderTasksThursdayTime))
          bindString(13,
              database.personModelAdapter.reminderTasksFridayTimeAdapter.encode(model.reminderTasksFridayTime))
          bindString(14,
              database.personModelAdapter.reminderTasksSaturdayTimeAdapter.encode(model.reminderTasksSaturdayTime))
          bindString(15,
              database.personModelAdapter.reminderTasksSundayTimeAdapter.encode(model.reminderTasksSundayTime))
          // Undated-task flags for Monday through Sunday fill positions 16 to 22 in weekday order,
          // matching cursor indices 15 to 21 on read.
          bindLong(16, if (model.reminderUndatedTaskMonday) 1L else 0L)
          bindLong(17, if (model.reminderUndatedTaskTuesday) 1L else 0L)
          bindLong(18, if (model.reminderUndatedTaskWednesday) 1L else 0L)
          bindLong(19, if (model.reminderUndatedTaskThursday) 1L else 0L)
          bindLong(20, if (model.reminderUndatedTaskFriday) 1L else 0L)
          bindLong(21, if (model.reminderUndatedTaskSaturday) 1L else 0L)
          bindLong(22, if (model.reminderUndatedTaskSunday) 1L else 0L)
          // Future-task settings are encoded to strings by their adapters. The last two binds fill
          // positions 23 and 24.
          bindString(23,
              database.personModelAdapter.reminderFutureTasksAdapter.encode(model.reminderFutureTasks))
          bindString(24,
              database.personModelAdapter.reminderFutureTasksDayAdapter.encode(model.reminderFutureTasksDay))
        }
    // Notification runs after the statement and uses the same identifier as the execute call.
    // Inside an active transaction, TransacterImpl defers notification until commit. The lambda
    // concatenates all three listener lists, so every read query reruns even if the write changed
    // nothing those queries return.
    notifyQueries(918_706_813, {database.personModelQueries.selectAll +
        database.personModelQueries.currentUserPerson +
        database.personModelQueries.selectAllSorted})
  }

  /**
   * Removes the row for one person and then notifies listeners.
   */
  override fun deletePerson(personId: String) {
    // Deleting a personId that has no row changes nothing and raises no error.
    driver.execute(-182_612_073, """DELETE FROM PersonModel WHERE personId=?""", 1) {
          bindString(1, personId)
        }
    // Listeners are notified even when no row was deleted.
    notifyQueries(-182_612_073, {database.personModelQueries.selectAll +
        database.personModelQueries.currentUserPerson +
        database.personModelQueries.selectAllSorted})
  }

  /**
   * Removes every person belonging to one account in a single statement.
   */
  override fun deletePersonsForAccount(accountId: String) {
    // Every row whose accountId matches is deleted. An account with no persons leaves the table
    // unchanged.
    driver.execute(-1_011_149_312, """DELETE FROM PersonModel WHERE accountId=?""", 1) {
          bindString(1, accountId)
        }
    // Listeners of all three read queries are notified after the bulk delete, as with the other
    // writes.
    notifyQueries(-1_011_149_312, {database.personModelQueries.selectAll +
        database.personModelQueries.currentUserPerson +
        database.personModelQueries.selectAllSorted})
  }
}
