/*
 * Runs SQL against the UserModel table through a SqlDriver: two read queries map each row's three
 * string columns into a caller-supplied result, and two writes insert a row or clear the table.
 * Each read query registers in a listener list held by this object. After each write,
 * notifyQueries is given those lists plus the person queries' currentUserPerson list, so that live
 * queries re-run.
 */
package com.almelia.db.MultiPlatformLibrary

import com.almelia.db.UserModel
import com.almelia.db.UserModelQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserModelQueriesImpl(
    private val database: AppDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver),
    UserModelQueries {
    /**
     * Holds listeners for every selectUser query, whatever its uid, so any write refreshes all of
     * them.
     */
    internal val selectUser: MutableList<Query<*>> =
        copyOnWriteList()

    internal val selectAll: MutableList<Query<*>> =
        copyOnWriteList()

    /**
     * Columns are read by position 0 to 2, in the column order that SELECT * returns; the !!
     * throws if any column is SQL NULL.
     */
    override fun <T : kotlin.Any> selectUser(uid: kotlin.String, mapper: (
        uid: String,
        accountId: String,
        personId: String
    ) -> T): Query<T> = SelectUserQuery(uid) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!
        )
    }

    override fun selectUser(uid: kotlin.String): Query<UserModel> = selectUser(uid) {
            uid_, accountId, personId ->
        UserModel(
            uid_,
            accountId,
            personId
        )
    }

    override fun <T : kotlin.Any> selectAll(mapper: (
        uid: String,
        accountId: String,
        personId: String
    ) -> T): Query<T> = Query(-567419548, selectAll, driver, "UserModel.sq", "selectAll",
        """
  |SELECT *
  |FROM UserModel
    """.trimMargin()) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!
        )
    }

    override fun selectAll(): Query<UserModel> = selectAll { uid, accountId, personId ->
        UserModel(
            uid,
            accountId,
            personId
        )
    }

    override fun insertUser(model: UserModel) {
        // With INSERT OR FAIL, a row that breaks a table constraint makes execute throw, so
        // notifyQueries is then not reached.
        driver.execute(
            -2082379867, """
    |INSERT OR FAIL INTO UserModel(uid, accountId, personId) VALUES (?, ?, ?)
    """.trimMargin(), 3
        ) {
            bindString(1, model.uid)
            bindString(2, model.accountId)
            bindString(3, model.personId)
        }
        notifyQueries(-2082379867) {
            database.userModelQueries.selectUser + database.userModelQueries.selectAll +
                    database.personModelQueries.currentUserPerson
        }
    }

    override fun deleteUsers() {
        // The statement has zero bind parameters, so no binder lambda is passed.
        driver.execute(-1147940420, """DELETE FROM UserModel""", 0)
        notifyQueries(-1147940420) {
            database.userModelQueries.selectUser + database.userModelQueries.selectAll +
                    database.personModelQueries.currentUserPerson
        }
    }

    /**
     * Each call to execute reruns the statement, binding the stored uid as parameter 1.
     */
    private inner class SelectUserQuery<out T : kotlin.Any> internal constructor(
        @JvmField
        public val uid: kotlin.String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(selectUser, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(
            -409534360, """
    |SELECT *
    |FROM UserModel
    |WHERE uid=?
    """.trimMargin(), 1
        ) {
            bindString(1, uid)
        }

        override fun toString(): String = "UserModel.sq:selectUser"
    }
}
