/*
 * Shares the repository's task streams as common flows and writes task edits back through the
 * repository. Checking a repeating task saves an exception override for that single occurrence.
 * Checking a non-repeating task, or changing any task's group, saves an edited copy of the base
 * task together with the unedited original.
 */
package com.almelia.viewmodel

import com.almelia.domain.LocalDate
import com.almelia.presentation.base.BaseViewModel
import com.almelia.presentation.helpers.asCommonFlow
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.repository.FirestoreTaskInstanceDocument
import com.almelia.repository.FirestoreTaskRepeatUnit
import com.almelia.repository.Repository

object TaskViewModel : BaseViewModel() {
    val soonTaskInstances       = Repository.soonTaskInstances.asCommonFlow()
    val somedayTaskInstances    = Repository.somedayTaskInstances.asCommonFlow()
    val datedTaskSections       = Repository.datedTaskSections.asCommonFlow()
    val tasks                   = Repository.tasks.asCommonFlow()
    val currentPerson           = Repository.currentPerson.asCommonFlow()
    val currentUser             = Repository.user.asCommonFlow()

    suspend fun toggleTaskInstanceChecked(
        accountId: String,
        taskInstance: FirestoreTaskInstanceDocument,
        checked: Boolean
    ) {
        val task = taskInstance.base
        if (task.repeatUnit != FirestoreTaskRepeatUnit.NONE) {
            // A repeating instance must carry instanceDate, or the !! throws NullPointerException.
            val occurrenceDate: LocalDate = taskInstance.instanceDate!!
            // Save as an exception override on the parent task
            val override = task.copy(checked = checked, startDate = occurrenceDate)
            Repository.saveAsException(accountId, override, task, taskInstance.instanceDate)
        } else {
            val updated = task.copy(checked = checked)
            Repository.saveTask(accountId, updated, task)
        }
    }

    suspend fun updateTaskInstanceGroup(
        accountId: String,
        taskInstance: FirestoreTaskInstanceDocument,
        group: FirestoreTaskGroup
    ) {
        val task = taskInstance.base
        val updated = task.copy(group = group)
        // The group change is applied to the base task even when the task repeats, so it is not
        // limited to this one occurrence.
        Repository.saveTask(accountId, updated, task)
    }
}
