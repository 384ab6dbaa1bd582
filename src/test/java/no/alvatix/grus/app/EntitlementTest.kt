/*
 * Checks that an entitlement granted in the purchases SDK is saved exactly once in the
 * entitlements collection, tied to the account, person and user. The test signs up and marks the
 * shared Purchases instance as entitled until a fixed date. It then signs out and back in twice
 * with the mailed password, waiting on currentUserPerson each way, and finally reads the whole
 * collection.
 */
package no.alvatix.grus.app

import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreEntitlement
import com.almelia.repository.UserRepository
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import no.alvatix.grus.TestApp
import no.alvatix.grus.shared.repository.ApplicationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntitlementTest {
    @Test
    fun anEntitledUserWhoSignsInHandsOnOneEntitlementWithTheAccountPersonAndUser() {
        val email = TestApp.newAddress()
        val accountId = TestApp.signUp("Ann", email)
        val personId = AccountRepository.currentPersonId()
        // Calendar months count from zero, so this date with Calendar.MAY is the one saved as
        // "2031-05-17".
        Purchases.sharedInstance.entitleForTest(GregorianCalendar(2031, Calendar.MAY, 17).time, "pro")

        // Two sign-ins instead of one show that signing in again adds no second entitlement.
        repeat(2) {
            TestApp.signOut()
            TestApp.settle { ApplicationRepository.currentUserPerson.value == null }
            runBlocking { UserRepository.loginUser(email, TestApp.mailedPassword(email)) }
            TestApp.settle { ApplicationRepository.currentUserPerson.value != null }
        }

        val saved = runBlocking { Firebase.firestore.collection("entitlements").get().documents }.map { it.data<FirestoreEntitlement>() }
        val userId = FirebaseAuth.getInstance().currentUser!!.uid
        // The id is taken from the saved document itself, so the comparison really covers account,
        // person, user and date. Comparing whole lists also fails on any count other than one.
        assertEquals(listOf(FirestoreEntitlement(saved.single().id, accountId, personId, userId, "2031-05-17")), saved)
    }
}
