/*
 * Calls the backend's callable functions end to end under Robolectric and checks what they answer.
 * Each request and answer is a serializable data class declared in the test, and it is passed to
 * httpsCallable together with its serializer; each private helper wraps one call. One test signs a
 * new account in, writes 150 tasks through Firestore and pages through the change feed. The other
 * test checks that a login accepts only the password that was mailed last. Mailed passwords are
 * read back from the log lines tagged "Backend".
 */
package dev.gitlive.firebase.functions

import android.app.Application
import co.touchlab.firebase.firestore.SetOptions
import co.touchlab.firebase.firestore.delete_
import co.touchlab.firebase.firestore.getFirebaseInstance
import co.touchlab.firebase.firestore.setData
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import dev.gitlive.firebase.firestore.firestore
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// The requests and answers as the app's com.almelia.client classes encode and decode them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendTest {
    @Serializable
    data class CreateAccount(val email: String, val name: String, val timezone: String, val locale: String)

    @Serializable
    data class Created(val authorized: Boolean, val token: String, val currentAccountId: String)

    @Serializable
    data class Login(val email: String, val password: String)

    @Serializable
    data class LoggedIn(val authorized: Boolean, val token: String?)

    @Serializable
    data class Email(val email: String)

    @Serializable
    data class Changes(val accountId: String, val changesAfterSequence: Long)

    @Serializable
    data class Task(val id: String, val summary: String)

    /**
     * The feed test reads o as the kind of record ("account", "person", "task"). It expects t to
     * be null on the row for a deleted task.
     */
    @Serializable
    data class Row(val o: String, val id: String, val t: Task?)

    /**
     * lastSequence arrives as a string and is turned into a Long before it is sent back as
     * changesAfterSequence.
     */
    @Serializable
    data class Page(val lastSequence: String, val hasMore: Boolean, val changes: List<Row>)

    @Serializable
    data class Account(val lastSequence: Long)

    private val functions = Firebase.functions

    /**
     * Name, timezone and locale are fixed, and only the address varies. Callers sign in with the
     * returned token, and currentAccountId gives the path of the account documents.
     */
    private suspend fun createAccount(email: String) = functions.httpsCallable("createAccount")
        .invoke(serializer = CreateAccount.serializer(), CreateAccount(email, "Kari", "Europe/Oslo", "nb"))
        .data(serializer = Created.serializer())

    /**
     * token is nullable; the tests dereference it only after authorized is true.
     */
    private suspend fun login(email: String, password: String) =
        functions.httpsCallable("loginUser").invoke(serializer = Login.serializer(), Login(email, password)).data<LoggedIn>()

    private suspend fun changes(accountId: String, after: Long) =
        functions.httpsCallable("changesForAccount")(Changes(accountId, after)).data<Page>()

    /**
     * Takes the last log line under the "Backend" tag that mentions the address, so after a new
     * request it yields the newest password. last throws if no such line exists.
     */
    private fun mailedPassword(email: String) =
        ShadowLog.getLogsForTag("Backend").last { email in it.msg }.msg.substringAfter("your password is ")

    @Test
    fun theChangeFeedPagesWithHasMoreAndAnIncreasingLastSequence() = runBlocking {
        val created = createAccount("feed-${UUID.randomUUID()}@example.com")
        Firebase.auth.signInWithCustomToken(created.token)
        val accountId = created.currentAccountId
        // The new account's timezone and person come first in the feed, then 150 tasks.
        for (i in 0 until 150) {
            // Each merge write counts as one more change in the account's feed.
            getFirebaseInstance().document("accounts/$accountId/tasks/t$i").setData(mapOf("summary" to "Task $i", "description" to ""), SetOptions.Merge)
        }
        getFirebaseInstance().document("accounts/$accountId/tasks/t0").delete_()
        // 153 = 1 account + 1 person + 150 task writes + 1 delete, one sequence each.
        val account = Firebase.firestore.document("accounts/$accountId").get().data<Account>()
        assertEquals(153L, account.lastSequence)

        val first = changes(accountId, 0)
        assertEquals(listOf("account", "person", "task"), first.changes.take(3).map { it.o })
        assertEquals("100" to true, first.lastSequence to first.hasMore)
        val second = changes(accountId, first.lastSequence.toLong())
        assertEquals("153" to false, second.lastSequence to second.hasMore)
        // The second page holds sequences 101 to 153. Task ti was written at sequence i + 3, so
        // t149 is at sequence 152 and sits at index 152 - 101 = 51.
        assertEquals(Task("t149", "Task 149"), second.changes[51].t)
        assertNull(second.changes.last().t)
        // The last row, at sequence 153, is the delete of t0: its id remains and its task is null.
        assertEquals("t0", second.changes.last().id)
    }

    @Test
    fun loginUserRefusesAWrongPasswordAndTakesTheMailedOne() = runBlocking {
        val email = "login-${UUID.randomUUID()}@example.com"
        createAccount(email)
        assertFalse(login(email, "wrong").authorized)
        // createAccount has already mailed a password; it is kept here so it can be tried again
        // after requestPassword.
        val firstPassword = mailedPassword(email)
        functions.httpsCallable("requestPassword")(Email(email))
        val newPassword = mailedPassword(email)

        val loggedIn = login(email, newPassword)
        assertTrue(loggedIn.authorized)
        Firebase.auth.signInWithCustomToken(loggedIn.token!!)
        // The first mailed password stops working once a new one has been sent.
        assertFalse(login(email, firstPassword).authorized)
    }
}
