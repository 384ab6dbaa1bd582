/*
 * Groups the query interfaces for the account, person, task and user tables under one Transacter.
 * Its companion gets the schema and builds instances by delegating to MultiPlatformLibrary.
 */
package com.almelia.db

import com.almelia.db.MultiPlatformLibrary.newInstance
import com.almelia.db.MultiPlatformLibrary.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface AppDatabase : Transacter {
    val accountModelQueries: AccountModelQueries

    val personModelQueries: PersonModelQueries

    val taskModelQueries: TaskModelQueries

    val userModelQueries: UserModelQueries

    companion object {
        val Schema: SqlDriver.Schema
            get() = AppDatabase::class.schema

        /**
         * Takes one adapter set for each table that has custom-typed columns. The user table has
         * only string columns, so it needs none.
         */
        operator fun invoke(
            driver: SqlDriver,
            AccountModelAdapter: AccountModel.Adapter,
            PersonModelAdapter: PersonModel.Adapter,
            TaskModelAdapter: TaskModel.Adapter
        ): AppDatabase = AppDatabase::class.newInstance(driver, AccountModelAdapter, PersonModelAdapter, TaskModelAdapter)
    }
}
