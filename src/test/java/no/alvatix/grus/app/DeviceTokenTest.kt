/*
 * Checks that starting the application again, with a person signed in, stores this device's push
 * token as a devices document that points to that person. The test signs up, waits for the current
 * person, reads the token, calls onCreate again and then polls Firestore until devices/<token>
 * exists.
 */
package no.alvatix.grus.app

import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreDeviceInput
import com.google.firebase.messaging.FirebaseMessaging
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import kotlinx.coroutines.runBlocking
import no.alvatix.grus.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceTokenTest {
    @Test
    fun theNextStartRegistersThisDeviceForTheSignedInPerson() {
        TestApp.signUp("Ann")
        // onCreate saves the device only when a person is signed in, so this must hold before
        // onCreate is called.
        TestApp.settle { AccountRepository.currentPerson() != null }
        val token = FirebaseMessaging.getInstance().token.result

        // The app asks for the push token as it starts; with a person signed in it saves the device.
        (RuntimeEnvironment.getApplication() as GrusApplication).onCreate()

        val device = Firebase.firestore.document("devices/$token")
        // Each settle step blocks on a fresh read, because the document may be written after
        // onCreate returns.
        TestApp.settle { runBlocking { device.get().exists } }
        assertEquals(AccountRepository.currentPersonId(), runBlocking { device.get().data<FirestoreDeviceInput>() }.person)
    }
}
