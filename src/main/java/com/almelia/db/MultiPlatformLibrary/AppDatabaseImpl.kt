/*
 * Ties the query classes to one SqlDriver and supplies the column adapters they reach through
 * their database reference. Each query object gets this instance and the shared driver, so all
 * statements go to the same driver and can reach listener lists through the database. Schema
 * builds four tables at version 1 and defines no migration steps.
 */
package com.almelia.db.MultiPlatformLibrary

import com.almelia.db.AccountModel
import com.almelia.db.AppDatabase
import com.almelia.db.PersonModel
import com.almelia.db.TaskModel
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * AccountModelQueriesImpl reads AccountModelAdapter for createdDate. The adapters are constructor
 * properties, so they are set before the query properties below are built.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    internal val AccountModelAdapter: AccountModel.Adapter,
    internal val personModelAdapter: PersonModel.Adapter,
    internal val taskModelAdapter: TaskModel.Adapter
) : TransacterImpl(driver), AppDatabase {
    /**
     * Handing out this before construction ends works for AccountModelQueriesImpl. It only stores
     * the reference and reads database fields inside methods and lambdas that run later.
     */
    override val accountModelQueries: AccountModelQueriesImpl = AccountModelQueriesImpl(this,
        driver)

    override val personModelQueries: PersonModelQueriesImpl = PersonModelQueriesImpl(this,
        driver)

    override val taskModelQueries: TaskModelQueriesImpl = TaskModelQueriesImpl(this, driver)

    override val userModelQueries: UserModelQueriesImpl = UserModelQueriesImpl(this, driver)

    /**
     * version returns 1 on every read; create builds the whole current schema in one pass.
     */
    object Schema : SqlDriver.Schema {
        override val version: Int
          get() = 1

        override fun create(driver: SqlDriver) {
            // trimMargin drops everything up to each line's leading '|', so the SQL carries no
            // source indentation. UserModel declares no foreign keys, so its accountId and
            // personId are not checked against other tables.
            driver.execute(null, """
                |CREATE TABLE UserModel (
                |    uid TEXT NOT NULL PRIMARY KEY,
                |    accountId TEXT NOT NULL,
                |    personId TEXT NOT NULL
                |)
                """.trimMargin(), 0)
            // Every TaskModel column except repeatStopDate is NOT NULL with no default, so inserts
            // must supply all the others.
            driver.execute(null, """
                |CREATE TABLE TaskModel (
                |   taskId TEXT NOT NULL PRIMARY KEY,
                |   accountId TEXT NOT NULL,
                |   summary TEXT NOT NULL,
                |   description TEXT NOT NULL,
                |   checked INTEGER NOT NULL,
                |   taskGroup TEXT NOT NULL,
                |   fullDay INTEGER NOT NULL,
                |   startDate TEXT NOT NULL,
                |   startTime TEXT NOT NULL,
                |   duration INTEGER NOT NULL,
                |   recurrence TEXT NOT NULL,
                |   repeatUnit TEXT NOT NULL,
                |   repeatFrequency INTEGER NOT NULL,
                |   repeatStopDate TEXT,
                |   exceptionDates  TEXT NOT NULL,
                |   participants TEXT NOT NULL,
                |   hideFrom TEXT NOT NULL,
                |   reminderPersons TEXT NOT NULL,
                |   reminderAtStart INTEGER NOT NULL,
                |   reminderDayBefore INTEGER NOT NULL,
                |   reminderFifteenMinutesBefore INTEGER NOT NULL,
                |   reminderFortyFiveMinutesBefore INTEGER NOT NULL,
                |   reminderFourHoursBefore INTEGER NOT NULL,
                |   reminderFourDaysBefore INTEGER NOT NULL,
                |   reminderMonthBefore INTEGER NOT NULL,
                |   reminderOneHourBefore INTEGER NOT NULL,
                |   reminderThirtyMinutesBefore INTEGER NOT NULL,
                |   reminderThreeDaysBefore INTEGER NOT NULL,
                |   reminderThreeHoursBefore INTEGER NOT NULL,
                |   reminderTwoHoursBefore INTEGER NOT NULL,
                |   reminderWeekBefore INTEGER NOT NULL,
                |   reminderSameDayAt06 INTEGER NOT NULL,
                |   reminderSameDayAt08 INTEGER NOT NULL,
                |   reminderSameDayAt10 INTEGER NOT NULL,
                |   reminderSameDayAt12 INTEGER NOT NULL,
                |   reminderSameDayAt14 INTEGER NOT NULL,
                |   reminderSameDayAt16 INTEGER NOT NULL,
                |   FOREIGN KEY (accountId) REFERENCES AccountModel(accountId)
                |)
                """.trimMargin(), 0)
            // All 24 PersonModel columns are NOT NULL with no default, so inserts must bind every
            // one. The blank line after accountId is only whitespace to SQL.
            driver.execute(null, """
                |CREATE TABLE PersonModel (
                |    personId TEXT NOT NULL PRIMARY KEY,
                |   accountId TEXT NOT NULL,
                |
                |  color TEXT NOT NULL,
                |    email TEXT NOT NULL,
                |    name TEXT NOT NULL,
                |    notifyByEmail INTEGER NOT NULL,
                |    notifyByPush INTEGER NOT NULL,
                |    size TEXT NOT NULL,
                |    reminderTasksMondayTime TEXT NOT NULL,
                |    reminderTasksTuesdayTime TEXT NOT NULL,
                |    reminderTasksWednesdayTime TEXT NOT NULL,
                |    reminderTasksThursdayTime TEXT NOT NULL,
                |    reminderTasksFridayTime TEXT NOT NULL,
                |    reminderTasksSaturdayTime TEXT NOT NULL,
                |    reminderTasksSundayTime TEXT NOT NULL,
                |    reminderUndatedTaskMonday INTEGER NOT NULL,
                |    reminderUndatedTaskTuesday INTEGER NOT NULL,
                |    reminderUndatedTaskWednesday INTEGER NOT NULL,
                |    reminderUndatedTaskThursday INTEGER NOT NULL,
                |    reminderUndatedTaskFriday INTEGER NOT NULL,
                |    reminderUndatedTaskSaturday INTEGER NOT NULL,
                |    reminderUndatedTaskSunday INTEGER NOT NULL,
                |    reminderFutureTasks TEXT NOT NULL,
                |    reminderFutureTasksDay TEXT NOT NULL,
                |    FOREIGN KEY (accountId) REFERENCES AccountModel(accountId)
                |)
                """.trimMargin(), 0)
            // AccountModel is created last, after tables whose FOREIGN KEYs name it. SQLite
            // accepts that, since it checks a foreign key target only when rows change. This
            // column order sets the indexes that AccountModelQueriesImpl reads after SELECT *.
            // DEFAULT 0 fills lastSequence when insertAccount omits it.
            driver.execute(null, """
                |CREATE TABLE AccountModel (
                |    accountId TEXT NOT NULL PRIMARY KEY,
                |    lastSequence INTEGER NOT NULL DEFAULT 0,
                |    createdDate TEXT,
                |    timezone TEXT
                |)
                """.trimMargin(), 0)
        }

        // Empty for every oldVersion/newVersion pair; with version fixed at 1, create is the only
        // place the tables are defined.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Int,
            newVersion: Int
        ) {
        }
    }
}
