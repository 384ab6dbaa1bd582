package com.almelia.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlin.jvm.functions.FunctionN

interface TaskModelQueries : Transacter {
    fun selectAll(): Query<TaskModel>

    /**
     * The task table has too many columns for a fixed-arity function type, so the mapper takes
     * them as a FunctionN.
     */
    fun <T : Any> selectAll(mapper: FunctionN<T>): Query<T>

    fun taskById(taskId: String): Query<TaskModel>

    fun <T : Any> taskById(taskId: String, mapper: FunctionN<T>): Query<T>

    /**
     * Stores one whole TaskModel row.
     */
    fun writeTask(taskModel: TaskModel)

    fun deleteTasksForAccount(accountId: String)

    fun deleteTask(taskId: String)
}
