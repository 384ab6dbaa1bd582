package no.alvatix.grus.app

import com.almelia.repository.AccountRepository
import com.almelia.repository.FirestoreEntitlement
import com.revenuecat.purchases.Purchases
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import no.alvatix.grus.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntitlementTest {
    @Test
    fun anActiveEntitlementIsHandedOnToTheBackendWithItsExpiry() {
        val accountId = TestApp.signUp("Ann")
        TestApp.settle { AccountRepository.currentPerson() != null }

        Purchases.sharedInstance.entitleForTest(GregorianCalendar(2031, 4, 17).time, "pro")

        val saved = runBlocking { Firebase.firestore.collection("entitlements").get().documents }
            .map { it.data<FirestoreEntitlement>() }.single { it.accountId == accountId }
        assertEquals(AccountRepository.currentPersonId(), saved.personId)
        assertEquals("2031-05-17", saved.expires)
    }
}
