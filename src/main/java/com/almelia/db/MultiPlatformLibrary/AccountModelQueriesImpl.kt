/*
 * Runs the AccountModel table's SQL through a SqlDriver and maps its rows to AccountModel objects.
 * Reads go through selectAll, which returns a Query tied to the selectAll listener list. Each
 * write runs its statement and then calls notifyQueries with that list, so live selectAll queries
 * re-run. Date conversion goes through the adapter held by the owning AppDatabaseImpl.
 */
package com.almelia.db.MultiPlatformLibrary

import com.almelia.db.AccountModel
import com.almelia.db.AccountModelQueries
import com.almelia.domain.LocalDate
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AccountModelQueriesImpl(
    private val database: AppDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), AccountModelQueries {
    /**
     * Holds the live selectAll queries that notifyQueries walks after each write. Being
     * copy-on-write lets that walk proceed while listeners are added or removed.
     */
    internal val selectAll: MutableList<Query<*>> = copyOnWriteList()
  
    /**
     * Column indexes follow AccountModel's column order in its CREATE TABLE (accountId,
     * lastSequence, createdDate, timezone). The !! on the first two rests on their NOT NULL
     * constraints.
     */
    override fun <T : Any> selectAll(mapper: (
        accountId: String,
        lastSequence: Long,
        createdDate: LocalDate?,
        timezone: String?
    ) -> T
    ): Query<T> = Query(1202523664, selectAll, driver,
          "AccountModel.sq",
          "selectAll",
          """SELECT *
FROM AccountModel""") { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)?.let {
                // A NULL createdDate stays null without calling the adapter; stored text goes
                // through decode to a LocalDate.
                database.AccountModelAdapter.createdDateAdapter.decode(it)
            },
            cursor.getString(3)
          )
    }
   
    /**
     * Same SQL and listener list, with a mapper that builds AccountModel in column order.
     */
    override fun selectAll(): Query<AccountModel> = selectAll { accountId, lastSequence,
        createdDate, timezone ->
        AccountModel(
            accountId,
            lastSequence,
            createdDate,
            timezone
          )
    }
   
    override fun insertAccount(accountId: String, createdDate: LocalDate?) {
        // INSERT OR FAIL fails with a constraint error on a duplicate accountId, which is the
        // primary key. lastSequence is left to its DEFAULT 0 and timezone to NULL.
        driver.execute(370492095, """INSERT OR FAIL INTO AccountModel(accountId, createdDate) VALUES (?, ?)""", 2) {
            bindString(1, accountId)
            // Encodes with the same adapter that selectAll decodes with; a null date binds SQL
            // NULL.
            bindString(2, createdDate?.let {
                database.AccountModelAdapter.createdDateAdapter.encode(it)
            })
        }
        // Runs even when the statement changed no row. The lambda reads the selectAll list of the
        // database's accountModelQueries, the instance AppDatabaseImpl built.
        notifyQueries(370492095, { database.accountModelQueries.selectAll })
    }
   
    override fun deleteAccount(accountId: String) {
        // An unknown accountId deletes nothing and raises no error, but listeners are still
        // notified.
        driver.execute(677227405, """DELETE FROM AccountModel WHERE accountId=?""", 1) {
            bindString(1, accountId)
        }
        notifyQueries(677227405, { database.accountModelQueries.selectAll })
    }
   
    override fun updateLastSequence(lastSequence: Long, accountId: String) {
        // Bind indexes are 1-based and follow placeholder order: 1 is the new lastSequence, 2 the
        // WHERE key, matching the parameter order.
        driver.execute(106441013, """UPDATE AccountModel SET lastSequence=? WHERE accountId=?""", 2) {
            bindLong(1, lastSequence)
            bindString(2, accountId)
        }
        notifyQueries(106441013, { database.accountModelQueries.selectAll })
    }
   
    override fun updateTimezone(timezone: String?, accountId: String) {
        // Passing null sets the stored timezone to NULL.
        driver.execute(-1791686729, """UPDATE AccountModel SET timezone=? WHERE accountId=?""", 2) {
            bindString(1, timezone)
            bindString(2, accountId)
        }
        notifyQueries(-1791686729, { database.accountModelQueries.selectAll })
    }
}
