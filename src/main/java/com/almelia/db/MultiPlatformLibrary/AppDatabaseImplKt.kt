/*
 * Exposes the schema and a factory on the AppDatabase class object, so callers never name the
 * internal AppDatabaseImpl.
 */
@file:JvmName("AppDatabaseImplKt")

package com.almelia.db.MultiPlatformLibrary

import com.almelia.db.AccountModel
import com.almelia.db.AppDatabase
import com.almelia.db.PersonModel
import com.almelia.db.TaskModel
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val KClass<AppDatabase>.schema: SqlDriver.Schema
    get() = AppDatabaseImpl.Schema

/**
 * Each call builds a new AppDatabaseImpl with its own query objects over the given driver.
 */
public fun KClass<AppDatabase>.newInstance(
    driver: SqlDriver,
    AccountModelAdapter: AccountModel.Adapter,
    PersonModelAdapter: PersonModel.Adapter,
    TaskModelAdapter: TaskModel.Adapter
): AppDatabase = AppDatabaseImpl(driver,
    AccountModelAdapter,
    PersonModelAdapter,
    TaskModelAdapter)
