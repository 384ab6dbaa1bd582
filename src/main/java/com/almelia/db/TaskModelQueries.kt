/*
 * Declares the task table's queries: read all or one by id, write one TaskModel, and delete by
 * task or account.
 */
package com.almelia.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface TaskModelQueries : Transacter {
    fun selectAll(): Query<TaskModel>

    fun taskById(taskId: String): Query<TaskModel>

    fun writeTask(taskModel: TaskModel)

    fun deleteTasksForAccount(accountId: String)

    fun deleteTask(taskId: String)
}
