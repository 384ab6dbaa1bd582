/*
 * Exposes the repository's dated and undated task section lists to the UI and forwards delete and
 * check-toggle actions on tasks. Each action launches in viewModelScope, so it is cancelled when
 * the ViewModel is cleared, and first resolves the current account id, passing it along with the
 * task.
 */
package no.alvatix.grus.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.almelia.repository.AccountRepository
import com.almelia.repository.DayData
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskInstanceDocument
import com.almelia.repository.Repository
import com.almelia.viewmodel.TaskViewModel
import kotlinx.coroutines.launch
import no.alvatix.grus.shared.repository.ApplicationRepository

class TaskListViewModel : ViewModel() {
    /**
     * Both properties hand out the repository's own LiveData objects, so every TaskListViewModel
     * observes the same shared section lists.
     */
    val datedTaskSections: LiveData<List<DayData>> = ApplicationRepository.datedTaskSections
    val undatedTaskSections: LiveData<List<DayData>> = ApplicationRepository.undatedTaskSections
    fun deleteTask(task: FirestoreTask) {
        viewModelScope.launch {
            // If currentAccount() returns null or has no accountId, the call is skipped silently
            // and the UI gets no error.
            AccountRepository.currentAccount()?.accountId?.let {
                Repository.deleteTask(it, task)
            }
        }
    }
    fun toggleTaskInstanceChecked(taskInstance: FirestoreTaskInstanceDocument, checked: Boolean) {
        viewModelScope.launch {
            AccountRepository.currentAccount()?.accountId?.let {
                TaskViewModel.toggleTaskInstanceChecked(it, taskInstance, checked)
            }
        }
    }
}
