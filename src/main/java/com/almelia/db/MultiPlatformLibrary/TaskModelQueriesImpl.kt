/*
 * Reads and writes rows of the TaskModel table through SQLDelight's SqlDriver. The two read paths,
 * selectAll and taskById, walk a SELECT * cursor by column position. They turn 0/1 longs into
 * Booleans and pass text columns through the adapters in database.taskModelAdapter, then hand the
 * values to a caller's mapper or to the TaskModel constructor. The write paths (upsert, delete by
 * id, delete by account) encode values the same way. Afterwards they call notifyQueries with the
 * selectAll and taskById listener lists, so live Query objects built by the read methods run
 * again. The table's column order, the cursor indexes and the bind indexes in writeTask must all
 * stay in step.
 */
package com.almelia.db.MultiPlatformLibrary

import com.almelia.db.TaskModel
import com.almelia.db.TaskModelQueries
import com.almelia.domain.LocalDate
import com.almelia.domain.LocalTime
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskRepeatUnit
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extends TransacterImpl to get transaction support and notifyQueries. database supplies the
 * column adapters and the taskModelQueries instance whose listener lists each write notifies.
 */
internal class TaskModelQueriesImpl(
  private val database: AppDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TaskModelQueries {
  /**
   * Holds the live selectAll Query objects that have listeners; Query adds and removes itself here
   * as listeners come and go. Copy-on-write lets notifyQueries iterate the list while listeners
   * register or unregister.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Shared by every TaskByIdQuery whatever its id, so each write refreshes all of them, including
   * queries for ids the write never touched.
   */
  internal val taskById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor positions 0 to 36 follow the table's column order. Every column except 13
   * (repeatStopDate) is read with !!, so a NULL in any other column throws NullPointerException
   * while mapping. A Boolean is true only when the stored long is exactly 1; a stored 0, 2 or -1
   * all read as false. Counts come through toInt, which truncates longs outside the Int range. The
   * Query runs the SELECT afresh on each execute and registers listeners in the selectAll list.
   */
  public fun <T : Any> selectAll(mapper: (
    taskId: String,
    accountId: String,
    summary: String,
    description: String,
    checked: Boolean,
    taskGroup: FirestoreTaskGroup,
    fullDay: Boolean,
    startDate: LocalDate,
    startTime: LocalTime,
    duration: Int,
    recurrence: String,
    repeatUnit: FirestoreTaskRepeatUnit,
    repeatFrequency: Int,
    repeatStopDate: LocalDate?,
    exceptionDates: List<LocalDate>,
    participants: List<String>,
    hideFrom: List<String>,
    reminderPersons: List<String>,
    reminderAtStart: Boolean,
    reminderDayBefore: Boolean,
    reminderFifteenMinutesBefore: Boolean,
    reminderFortyFiveMinutesBefore: Boolean,
    reminderFourHoursBefore: Boolean,
    reminderFourDaysBefore: Boolean,
    reminderMonthBefore: Boolean,
    reminderOneHourBefore: Boolean,
    reminderThirtyMinutesBefore: Boolean,
    reminderThreeDaysBefore: Boolean,
    reminderThreeHoursBefore: Boolean,
    reminderTwoHoursBefore: Boolean,
    reminderWeekBefore: Boolean,
    reminderSameDayAt06: Boolean,
    reminderSameDayAt08: Boolean,
    reminderSameDayAt10: Boolean,
    reminderSameDayAt12: Boolean,
    reminderSameDayAt14: Boolean,
    reminderSameDayAt16: Boolean
  ) -> T): Query<T> = Query(-2145915746, selectAll, driver, "TaskModel.sq", "selectAll", "SELECT *\nFROM TaskModel") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      database.taskModelAdapter.taskGroupAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!! == 1L,
      database.taskModelAdapter.startDateAdapter.decode(cursor.getString(7)!!),
      database.taskModelAdapter.startTimeAdapter.decode(cursor.getString(8)!!),
      cursor.getLong(9)!!.toInt(),
      cursor.getString(10)!!,
      database.taskModelAdapter.repeatUnitAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)!!.toInt(),
      cursor.getString(13)?.let { database.taskModelAdapter.repeatStopDateAdapter.decode(it) },
      database.taskModelAdapter.exceptionDatesAdapter.decode(cursor.getString(14)!!),
      database.taskModelAdapter.participantsAdapter.decode(cursor.getString(15)!!),
      database.taskModelAdapter.hideFromAdapter.decode(cursor.getString(16)!!),
      database.taskModelAdapter.reminderPersonsAdapter.decode(cursor.getString(17)!!),
      cursor.getLong(18)!! == 1L,
      cursor.getLong(19)!! == 1L,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L,
      cursor.getLong(22)!! == 1L,
      cursor.getLong(23)!! == 1L,
      cursor.getLong(24)!! == 1L,
      cursor.getLong(25)!! == 1L,
      cursor.getLong(26)!! == 1L,
      cursor.getLong(27)!! == 1L,
      cursor.getLong(28)!! == 1L,
      cursor.getLong(29)!! == 1L,
      cursor.getLong(30)!! == 1L,
      cursor.getLong(31)!! == 1L,
      cursor.getLong(32)!! == 1L,
      cursor.getLong(33)!! == 1L,
      cursor.getLong(34)!! == 1L,
      cursor.getLong(35)!! == 1L,
      cursor.getLong(36)!! == 1L
    )
  }

  /**
   * The default mapper passes values to TaskModel purely by position, and the lambda names are
   * only labels. Reordering TaskModel's constructor, or the columns, would quietly swap values of
   * the same type, such as the many reminder Booleans, rather than fail to compile.
   */
  public override fun selectAll(): Query<TaskModel> = selectAll { taskId, accountId, summary, description, checked, taskGroup, fullDay, startDate, startTime, duration, recurrence, repeatUnit, repeatFrequency, repeatStopDate, exceptionDates, participants, hideFrom, reminderPersons, reminderAtStart, reminderDayBefore, reminderFifteenMinutesBefore, reminderFortyFiveMinutesBefore, reminderFourHoursBefore, reminderFourDaysBefore, reminderMonthBefore, reminderOneHourBefore, reminderThirtyMinutesBefore, reminderThreeDaysBefore, reminderThreeHoursBefore, reminderTwoHoursBefore, reminderWeekBefore, reminderSameDayAt06, reminderSameDayAt08, reminderSameDayAt10, reminderSameDayAt12, reminderSameDayAt14, reminderSameDayAt16 -> 
    TaskModel(
      taskId,
      accountId,
      summary,
      description,
      checked,
      taskGroup,
      fullDay,
      startDate,
      startTime,
      duration,
      recurrence,
      repeatUnit,
      repeatFrequency,
      repeatStopDate,
      exceptionDates,
      participants,
      hideFrom,
      reminderPersons,
      reminderAtStart,
      reminderDayBefore,
      reminderFifteenMinutesBefore,
      reminderFortyFiveMinutesBefore,
      reminderFourHoursBefore,
      reminderFourDaysBefore,
      reminderMonthBefore,
      reminderOneHourBefore,
      reminderThirtyMinutesBefore,
      reminderThreeDaysBefore,
      reminderThreeHoursBefore,
      reminderTwoHoursBefore,
      reminderWeekBefore,
      reminderSameDayAt06,
      reminderSameDayAt08,
      reminderSameDayAt10,
      reminderSameDayAt12,
      reminderSameDayAt14,
      reminderSameDayAt16
    )
  }

  /**
   * Uses the same column-by-column decoding as selectAll, but wraps it in TaskByIdQuery, which
   * binds taskId into a WHERE clause. The returned query yields every row whose taskId equals the
   * argument, possibly none.
   */
  public fun <T : Any> taskById(taskId: String, mapper: (
    taskId: String,
    accountId: String,
    summary: String,
    description: String,
    checked: Boolean,
    taskGroup: FirestoreTaskGroup,
    fullDay: Boolean,
    startDate: LocalDate,
    startTime: LocalTime,
    duration: Int,
    recurrence: String,
    repeatUnit: FirestoreTaskRepeatUnit,
    repeatFrequency: Int,
    repeatStopDate: LocalDate?,
    exceptionDates: List<LocalDate>,
    participants: List<String>,
    hideFrom: List<String>,
    reminderPersons: List<String>,
    reminderAtStart: Boolean,
    reminderDayBefore: Boolean,
    reminderFifteenMinutesBefore: Boolean,
    reminderFortyFiveMinutesBefore: Boolean,
    reminderFourHoursBefore: Boolean,
    reminderFourDaysBefore: Boolean,
    reminderMonthBefore: Boolean,
    reminderOneHourBefore: Boolean,
    reminderThirtyMinutesBefore: Boolean,
    reminderThreeDaysBefore: Boolean,
    reminderThreeHoursBefore: Boolean,
    reminderTwoHoursBefore: Boolean,
    reminderWeekBefore: Boolean,
    reminderSameDayAt06: Boolean,
    reminderSameDayAt08: Boolean,
    reminderSameDayAt10: Boolean,
    reminderSameDayAt12: Boolean,
    reminderSameDayAt14: Boolean,
    reminderSameDayAt16: Boolean
  ) -> T): Query<T> = TaskByIdQuery(taskId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      database.taskModelAdapter.taskGroupAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!! == 1L,
      database.taskModelAdapter.startDateAdapter.decode(cursor.getString(7)!!),
      database.taskModelAdapter.startTimeAdapter.decode(cursor.getString(8)!!),
      cursor.getLong(9)!!.toInt(),
      cursor.getString(10)!!,
      database.taskModelAdapter.repeatUnitAdapter.decode(cursor.getString(11)!!),
      cursor.getLong(12)!!.toInt(),
      cursor.getString(13)?.let { database.taskModelAdapter.repeatStopDateAdapter.decode(it) },
      database.taskModelAdapter.exceptionDatesAdapter.decode(cursor.getString(14)!!),
      database.taskModelAdapter.participantsAdapter.decode(cursor.getString(15)!!),
      database.taskModelAdapter.hideFromAdapter.decode(cursor.getString(16)!!),
      database.taskModelAdapter.reminderPersonsAdapter.decode(cursor.getString(17)!!),
      cursor.getLong(18)!! == 1L,
      cursor.getLong(19)!! == 1L,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L,
      cursor.getLong(22)!! == 1L,
      cursor.getLong(23)!! == 1L,
      cursor.getLong(24)!! == 1L,
      cursor.getLong(25)!! == 1L,
      cursor.getLong(26)!! == 1L,
      cursor.getLong(27)!! == 1L,
      cursor.getLong(28)!! == 1L,
      cursor.getLong(29)!! == 1L,
      cursor.getLong(30)!! == 1L,
      cursor.getLong(31)!! == 1L,
      cursor.getLong(32)!! == 1L,
      cursor.getLong(33)!! == 1L,
      cursor.getLong(34)!! == 1L,
      cursor.getLong(35)!! == 1L,
      cursor.getLong(36)!! == 1L
    )
  }

  /**
   * taskId_ keeps the lambda parameter from shadowing the method's taskId argument. The value
   * passed on comes from the row, which the WHERE clause has already matched to the argument.
   */
  public override fun taskById(taskId: String): Query<TaskModel> = taskById(taskId) { taskId_, accountId, summary, description, checked, taskGroup, fullDay, startDate, startTime, duration, recurrence, repeatUnit, repeatFrequency, repeatStopDate, exceptionDates, participants, hideFrom, reminderPersons, reminderAtStart, reminderDayBefore, reminderFifteenMinutesBefore, reminderFortyFiveMinutesBefore, reminderFourHoursBefore, reminderFourDaysBefore, reminderMonthBefore, reminderOneHourBefore, reminderThirtyMinutesBefore, reminderThreeDaysBefore, reminderThreeHoursBefore, reminderTwoHoursBefore, reminderWeekBefore, reminderSameDayAt06, reminderSameDayAt08, reminderSameDayAt10, reminderSameDayAt12, reminderSameDayAt14, reminderSameDayAt16 ->
    TaskModel(
      taskId_,
      accountId,
      summary,
      description,
      checked,
      taskGroup,
      fullDay,
      startDate,
      startTime,
      duration,
      recurrence,
      repeatUnit,
      repeatFrequency,
      repeatStopDate,
      exceptionDates,
      participants,
      hideFrom,
      reminderPersons,
      reminderAtStart,
      reminderDayBefore,
      reminderFifteenMinutesBefore,
      reminderFortyFiveMinutesBefore,
      reminderFourHoursBefore,
      reminderFourDaysBefore,
      reminderMonthBefore,
      reminderOneHourBefore,
      reminderThirtyMinutesBefore,
      reminderThreeDaysBefore,
      reminderThreeHoursBefore,
      reminderTwoHoursBefore,
      reminderWeekBefore,
      reminderSameDayAt06,
      reminderSameDayAt08,
      reminderSameDayAt10,
      reminderSameDayAt12,
      reminderSameDayAt14,
      reminderSameDayAt16
    )
  }

  /**
   * INSERT OR REPLACE makes this an upsert. If the new row breaks a unique or primary-key
   * constraint, SQLite deletes the clashing row and inserts this one, so writing the same task
   * twice leaves one row holding the latest values.
   */
  public override fun writeTask(TaskModel: TaskModel) {
    // The 37 passed after the SQL is the parameter count. It must equal the number of ?
    // placeholders and the highest bind index below. trimMargin strips the leading whitespace and
    // | from each line before the statement is prepared.
    driver.execute(-1836250211, """INSERT OR REPLACE INTO TaskModel(taskId,
                |                accountId ,
                |                summary,
                |                description ,
                |                checked,
                |                taskGroup,
                |                fullDay ,
                |                startDate ,
                |                startTime ,
                |                duration ,
                |                recurrence,
                |                repeatUnit ,
                |                repeatFrequency ,
                |                repeatStopDate ,
                |                exceptionDates  ,
                |                participants ,
                |                hideFrom ,
                |                reminderPersons,
                |                reminderAtStart ,
                |                reminderDayBefore ,
                |                reminderFifteenMinutesBefore ,
                |                reminderFortyFiveMinutesBefore ,
                |                reminderFourHoursBefore ,
                |                reminderFourDaysBefore ,
                |                reminderMonthBefore ,
                |                reminderOneHourBefore ,
                |                reminderThirtyMinutesBefore ,
                |                reminderThreeDaysBefore ,
                |                reminderThreeHoursBefore ,
                |                reminderTwoHoursBefore ,
                |                reminderWeekBefore ,
                |                reminderSameDayAt06 ,
                |                reminderSameDayAt08 ,
                |                reminderSameDayAt10 ,
                |                reminderSameDayAt12 ,
                |                reminderSameDayAt14 ,
                |                reminderSameDayAt16 )
                |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
                """.trimMargin(), 37) {
          // Bind indexes start at 1, while the read paths' cursor indexes start at 0. For example,
          // checked is bound at 5 and read back from cursor index 4.
          bindString(1, TaskModel.taskId)
          bindString(2, TaskModel.accountId)
          bindString(3, TaskModel.summary)
          bindString(4, TaskModel.description)
          // Booleans are stored as 1 or 0, which matches the read side's == 1L test, so a round
          // trip returns the same value.
          bindLong(5, if (TaskModel.checked) 1L else 0L)
          // Each encode here must be the inverse of the matching decode in the read paths;
          // otherwise a task written and read back would come out different.
          bindString(6, database.taskModelAdapter.taskGroupAdapter.encode(TaskModel.taskGroup))
          bindLong(7, if (TaskModel.fullDay) 1L else 0L)
          bindString(8, database.taskModelAdapter.startDateAdapter.encode(TaskModel.startDate))
          bindString(9, database.taskModelAdapter.startTimeAdapter.encode(TaskModel.startTime))
          // Widening Int to Long loses nothing. On read, toInt gives back the same Int for any
          // value stored this way.
          bindLong(10, TaskModel.duration.toLong())
          bindString(11, TaskModel.recurrence)
          bindString(12, database.taskModelAdapter.repeatUnitAdapter.encode(TaskModel.repeatUnit))
          bindLong(13, TaskModel.repeatFrequency.toLong())
          // A null repeatStopDate binds SQL NULL and skips the adapter. On read, NULL comes back
          // as null through the ?.let in the mapper, the only column that takes this path.
          bindString(14, TaskModel.repeatStopDate?.let { database.taskModelAdapter.repeatStopDateAdapter.encode(it) })
          // Each list goes into a single text column in whatever form its adapter produces. The
          // matching adapter in the read path has to parse that exact form.
          bindString(15, database.taskModelAdapter.exceptionDatesAdapter.encode(TaskModel.exceptionDates))
          bindString(16, database.taskModelAdapter.participantsAdapter.encode(TaskModel.participants))
          bindString(17, database.taskModelAdapter.hideFromAdapter.encode(TaskModel.hideFrom))
          bindString(18, database.taskModelAdapter.reminderPersonsAdapter.encode(TaskModel.reminderPersons))
          // The reminder flags are bound at 19 to 37 in the same order as the column list in the
          // SQL above. Swapping two lines here would silently store one reminder's value under
          // another's column.
          bindLong(19, if (TaskModel.reminderAtStart) 1L else 0L)
          bindLong(20, if (TaskModel.reminderDayBefore) 1L else 0L)
          bindLong(21, if (TaskModel.reminderFifteenMinutesBefore) 1L else 0L)
          bindLong(22, if (TaskModel.reminderFortyFiveMinutesBefore) 1L else 0L)
          bindLong(23, if (TaskModel.reminderFourHoursBefore) 1L else 0L)
          bindLong(24, if (TaskModel.reminderFourDaysBefore) 1L else 0L)
          bindLong(25, if (TaskModel.reminderMonthBefore) 1L else 0L)
          bindLong(26, if (TaskModel.reminderOneHourBefore) 1L else 0L)
          bindLong(27, if (TaskModel.reminderThirtyMinutesBefore) 1L else 0L)
          bindLong(28, if (TaskModel.reminderThreeDaysBefore) 1L else 0L)
          bindLong(29, if (TaskModel.reminderThreeHoursBefore) 1L else 0L)
          bindLong(30, if (TaskModel.reminderTwoHoursBefore) 1L else 0L)
          bindLong(31, if (TaskModel.reminderWeekBefore) 1L else 0L)
          bindLong(32, if (TaskModel.reminderSameDayAt06) 1L else 0L)
          bindLong(33, if (TaskModel.reminderSameDayAt08) 1L else 0L)
          bindLong(34, if (TaskModel.reminderSameDayAt10) 1L else 0L)
          bindLong(35, if (TaskModel.reminderSameDayAt12) 1L else 0L)
          bindLong(36, if (TaskModel.reminderSameDayAt14) 1L else 0L)
          bindLong(37, if (TaskModel.reminderSameDayAt16) 1L else 0L)
        }
    // notifyQueries runs with the statement's own identifier. Its lambda concatenates both
    // listener lists, so after any upsert every live selectAll and taskById query re-executes and
    // its listeners are told the results may have changed.
    notifyQueries(-1836250211) { database.taskModelQueries.selectAll + database.taskModelQueries.taskById }
  }

  /**
   * Removes the rows whose taskId matches. An id with no row deletes nothing and raises no error,
   * yet the notification below still fires.
   */
  public override fun deleteTask(taskId: String) {
    // The id is bound as a parameter rather than spliced into the SQL text, so any characters in
    // it are matched literally.
    driver.execute(1322222423, """DELETE FROM TaskModel WHERE taskId=?""", 1) {
          bindString(1, taskId)
        }
    // Refreshes both listener lists, so open selectAll results drop the deleted row and a live
    // taskById query for that id comes back empty.
    notifyQueries(1322222423) { database.taskModelQueries.selectAll + database.taskModelQueries.taskById }
  }

  /**
   * Deletes every row belonging to the given account in a single statement. It is the bulk
   * counterpart of deleteTask, and an account with no rows leaves the table unchanged.
   */
  public override fun deleteTasksForAccount(accountId: String) {
    // The match is exact string equality on accountId, so an id that differs only in letter case
    // or trailing spaces removes nothing.
    driver.execute(-2036381120, """DELETE FROM TaskModel WHERE accountId=?""", 1) {
          bindString(1, accountId)
        }
    // Uses the same notification as the other writes, so all live selectAll and taskById queries
    // re-run after the bulk delete, whether or not their rows were removed.
    notifyQueries(-2036381120) { database.taskModelQueries.selectAll + database.taskModelQueries.taskById }
  }

  /**
   * An inner class, so execute can reach the outer driver and register in the outer taskById
   * listener list. The id is kept as a field so each re-execution after a notification binds the
   * same value again.
   */
  private inner class TaskByIdQuery<out T : Any>(
    @JvmField
    public val taskId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(taskById, mapper) {
    /**
     * Each call to execute runs the SELECT anew with the stored taskId. The integer identifier
     * lets the driver tell this statement apart from the others it may have prepared.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(545296958, """SELECT *
    |FROM TaskModel
    |WHERE taskId=?""".trimMargin(), 1) {
          // The one ? in the WHERE clause is bound at index 1 from the stored field, not from any
          // outer argument.
          bindString(1, taskId)
        }

    /**
     * Gives the query a readable label made of the file and query name, in place of the default
     * object description.
     */
    public override fun toString(): String = "TaskModel.sq:taskById"
  }
}
