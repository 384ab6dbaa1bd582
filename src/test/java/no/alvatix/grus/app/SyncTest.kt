/*
 * Checks that a task written straight to Firestore for the account appears in this device's dated
 * task sections, as a task saved on another device would.
 */
package no.alvatix.grus.app

import com.almelia.domain.LocalDate
import com.almelia.repository.FirestoreRepository
import com.almelia.repository.FirestoreTask
import com.almelia.repository.createCuid
import no.alvatix.grus.TestApp
import no.alvatix.grus.shared.repository.ApplicationRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @Test
    fun aTaskAnotherDeviceSavesReachesThisDevicesTaskList() {
        val accountId = TestApp.signUp("Ann")
        // An empty observer keeps the LiveData active for the whole test, because settle only
        // reads its value.
        ApplicationRepository.datedTaskSections.observeForever { }
        val day = LocalDate.today().plusDays(2)
        val task = FirestoreTask(createCuid(), "Recycling", "", startDate = day)

        // What another device's Repository.saveTask sends; this device only hears of it from the backend.
        FirestoreRepository.saveTaskToFirestore(accountId, task)

        // Holds once a section for that day contains an instance whose base equals the saved task.
        TestApp.settle {
            ApplicationRepository.datedTaskSections.value.orEmpty()
                .any { it.date == day && it.taskInstances.any { instance -> instance.base == task } }
        }
    }
}
