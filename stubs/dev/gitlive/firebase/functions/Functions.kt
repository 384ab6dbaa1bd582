// Stands in for dev.gitlive:firebase-functions, which is not served here: callable functions,
// answered in this process by the stand-in backend (Backend.kt) from the encoded request.
package dev.gitlive.firebase.functions

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.FirebaseDecoder
import dev.gitlive.firebase.encode
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer

val Firebase.functions get() = FirebaseFunctions

object FirebaseFunctions {
    fun httpsCallable(name: String) = HttpsCallableReference(name)
}

class HttpsCallableReference internal constructor(private val name: String) {
    /**
     * Only map payloads work here. The real callable also takes lists and plain values.
     */
    suspend operator fun <T> invoke(serializer: SerializationStrategy<T>, data: T, encodeDefaults: Boolean = true) =
        HttpsCallableResult(Backend.call(name, encode(serializer, data, encodeDefaults) as Map<*, *>))

    suspend inline operator fun <reified T> invoke(data: T, encodeDefaults: Boolean = true) =
        invoke(serializer<T>(), data, encodeDefaults)
}

class HttpsCallableResult(private val value: Any?) {
    inline fun <reified T> data(): T = data(serializer<T>())

    fun <T> data(serializer: DeserializationStrategy<T>): T = FirebaseDecoder(value).decodeSerializableValue(serializer)
}
