package no.alvatix.grus

import android.os.Looper
import com.almelia.client.Either
import com.almelia.repository.AccountRepository
import com.almelia.repository.createCuid
import no.alvatix.grus.shared.repository.ApplicationRepository
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the app's background work has produced a value. */
fun <T> waitFor(value: () -> T?): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("Timed out")
}

/** Signs up as the sign-up screens do, waits until the app has synced the account and returns the person's id. */
suspend fun signUp(name: String): String {
    assertTrue(ApplicationRepository.createAccount("${createCuid()}@example.com", name) is Either.Right)
    val personId = waitFor { AccountRepository.currentPersonId().ifEmpty { null } }
    waitFor { ApplicationRepository.account.value }
    return personId
}
