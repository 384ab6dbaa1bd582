package com.almelia.db

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

/**
 * Must be assigned before createDriver runs, or reading it throws
 * UninitializedPropertyAccessException.
 */
lateinit var appContext: Context

// Named apart from the property's own setter, which has the same JVM signature.
@JvmName("initAppContext")
fun setAppContext(context: Context) {
    appContext = context
}

fun createDriver(): SqlDriver {

    val schema = AppDatabase.Schema
    val driver = AndroidSqliteDriver(
        schema = schema,
        context = appContext,
        name = "grus.db"
    )
    // SQLite leaves foreign key checks off by default and the setting is per connection, so it is
    // turned on right after the driver is opened.
    driver.execute(null, "PRAGMA foreign_keys=ON", 0)
    return driver
}
