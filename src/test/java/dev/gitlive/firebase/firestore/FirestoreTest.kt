/*
 * Checks the Firestore calls the app relies on, under Robolectric. One test makes merge writes
 * through the touchlab API and queries by array member, by string range and by equality through
 * the gitlive API. The other watches one document's snapshot flow and expects a new emission after
 * a write. Random UUIDs in the paths keep runs from reading each other's data.
 */
package dev.gitlive.firebase.firestore

import android.app.Application
import co.touchlab.firebase.firestore.SetOptions
import co.touchlab.firebase.firestore.getFirebaseInstance
import co.touchlab.firebase.firestore.setData
import dev.gitlive.firebase.Firebase
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: coroutines look for android.os.Build, which fails to load on a plain JVM.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirestoreTest {
    /**
     * Neither id nor checked is written below, so decoding shows how missing fields are filled.
     */
    @Serializable
    data class Task(val id: String, val summary: String, val recurrence: String, val checked: Boolean = false)

    @Test
    fun aMergeWriteKeepsOtherFieldsAndQueriesFindItByArrayAndByRange() = runBlocking {
        val tasks = "accounts/${UUID.randomUUID()}/tasks"
        getFirebaseInstance().document("$tasks/a")
            .setData(mapOf("summary" to "Dishes", "recurrence" to "p;2024-03-01", "access" to listOf("u1")), SetOptions.Merge)
        getFirebaseInstance().document("$tasks/a").setData(mapOf("summary" to "Dishes today"), SetOptions.Merge)
        getFirebaseInstance().document("$tasks/b")
            .setData(mapOf("summary" to "Laundry", "recurrence" to "p;2024-02-01", "access" to listOf("u2")), SetOptions.Merge)
        val collection = Firebase.firestore.collection(tasks)

        val byAccess = collection.where("access", arrayContains = "u1").get().documents
        assertEquals(listOf("a"), byAccess.map { it.id })
        // The stored data has no id: a missing String decodes as "null", a missing optional takes its default.
        assertEquals(Task("null", "Dishes today", "p;2024-03-01"), byAccess.single().data<Task>())

        /**
         * String comparison: "p;2024-03-01" lies inside both bounds. "p;2024-02-01" equals the
         * strict lower bound and is left out.
         */
        val inRange = collection.where("recurrence", lessThan = "p;9999-99-99", greaterThan = "p;2024-02-01").get()
        assertEquals(listOf("a"), inRange.documents.map { it.id })
        assertEquals(listOf("b"), collection.where("summary", "Laundry").get().documents.map { it.id })
    }

    @Test
    fun aDocumentSnapshotFlowEmitsAgainAfterAWrite() = runBlocking {
        val path = "users/${UUID.randomUUID()}"
        // Unlimited capacity means send never suspends, so the collector never waits on the test
        // body.
        val emitted = Channel<DocumentSnapshot>(Channel.UNLIMITED)
        // Collected on Dispatchers.Default, so the flow runs on other threads while the test body
        // waits in receive.
        val watching = launch(Dispatchers.Default) { Firebase.firestore.document(path).snapshots.collect { emitted.send(it) } }

        // The document is not written yet, so the first snapshot does not exist. withTimeout fails
        // the test after 5000 ms instead of hanging.
        assertFalse(withTimeout(5000) { emitted.receive() }.exists)
        getFirebaseInstance().document(path).setData(mapOf("personId" to "p1"), SetOptions.Merge)
        assertTrue(withTimeout(5000) { emitted.receive() }.exists)
        // runBlocking waits for its child coroutines, so the still-collecting job is cancelled to
        // let the test end.
        watching.cancel()
    }
}
