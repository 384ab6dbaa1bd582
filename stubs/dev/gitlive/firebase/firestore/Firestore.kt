// Stands in for dev.gitlive:firebase-firestore (Cloud Firestore), which cannot be had here: an
// in-memory document store in this process. Documents are maps kept by path; writes merge or
// replace, queries filter one collection (equality, array-contains, lessThan/greaterThan), and
// snapshot flows emit the current result and again whenever it changes. Each write is handed to
// the stand-in backend's trigger (functions/Backend.kt).
package dev.gitlive.firebase.firestore

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.FirebaseDecoder
import dev.gitlive.firebase.functions.Backend
import kotlin.math.sign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.serializer

val Firebase.firestore: FirebaseFirestore get() = FirebaseFirestore

object FirebaseFirestore {
    private val documents = sortedMapOf<String, Map<String, Any?>>()
    private val version = MutableStateFlow(0L)

    fun collection(collectionPath: String) = CollectionReference(collectionPath)
    fun document(documentPath: String) = DocumentReference(documentPath)

    @Synchronized
    internal fun set(path: String, data: Map<String, Any?>, merge: Boolean) {
        val before = documents[path]
        // With merge, each top-level field given replaces the stored field and all other fields
        // are kept, so a nested map is overwritten whole. Cloud Firestore's merge also merges the
        // fields inside nested maps.
        documents[path] = if (merge && before != null) before + data else data.toMap()
        version.value++
        Backend.written(path, before, documents[path])
    }

    @Synchronized
    internal fun delete(path: String) {
        val before = documents.remove(path) ?: return
        version.value++
        Backend.written(path, before, null)
    }

    @Synchronized
    internal fun read(path: String): Map<String, Any?>? = documents[path]

    @Synchronized
    internal fun list(collectionPath: String) = documents.filterKeys { it.substringBeforeLast('/') == collectionPath }

    internal fun <T> watch(read: () -> T): Flow<T> = version.map { read() }.distinctUntilChanged()
}

open class Query internal constructor(
    internal val path: String,
    internal val filters: List<(Map<String, Any?>) -> Boolean>
) {
    val snapshots: Flow<QuerySnapshot> get() = FirebaseFirestore.watch { snapshot() }

    suspend fun get() = snapshot()

    private fun snapshot() = QuerySnapshot(
        FirebaseFirestore.list(path)
            .filterValues { data -> filters.all { it(data) } }
            .map { (documentPath, data) -> DocumentSnapshot(documentPath.substringAfterLast('/'), data) }
    )
}

class CollectionReference internal constructor(path: String) : Query(path, emptyList())

/**
 * A match is decided by Kotlin equality, so a stored Long 1 equals neither an Int 1 nor a Double
 * 1.0. Firestore compares integer and floating-point numbers by value.
 */
fun Query.where(field: String, equalTo: Any?) = Query(path, filters + { it[field] == equalTo })

fun Query.where(field: String, lessThan: Any? = null, greaterThan: Any? = null, arrayContains: Any? = null) =
    Query(path, filters + { data ->
        val value = data[field]
        ordered(value, lessThan, -1) && ordered(value, greaterThan, 1) &&
            (arrayContains == null || (value as? List<*>)?.contains(arrayContains) == true)
    })

// Like Firestore, a range only matches values of the bound's own type.
@Suppress("UNCHECKED_CAST")
private fun ordered(value: Any?, bound: Any?, sign: Int) = bound == null ||
    (value != null && value::class == bound::class && (value as Comparable<Any>).compareTo(bound).sign == sign)

class DocumentReference internal constructor(internal val path: String) {
    val snapshots: Flow<DocumentSnapshot> get() = FirebaseFirestore.watch { snapshot() }

    suspend fun get() = snapshot()

    private fun snapshot() = DocumentSnapshot(path.substringAfterLast('/'), FirebaseFirestore.read(path))
}

data class DocumentSnapshot(val id: String, private val value: Map<String, Any?>?) {
    val exists get() = value != null

    inline fun <reified T> data(): T = data(serializer<T>())

    fun <T> data(strategy: DeserializationStrategy<T>): T = FirebaseDecoder(value).decodeSerializableValue(strategy)
}

data class QuerySnapshot(val documents: List<DocumentSnapshot>)
