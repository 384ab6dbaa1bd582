// Stands in for co.touchlab:firestorekmp (FirestoreKMP), which is not served here: its entry point
// and write calls, over the same in-memory store as the dev.gitlive.firebase.firestore stand-in.
// Writes complete at once; the code never awaits them.
package co.touchlab.firebase.firestore

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.DocumentReference
import dev.gitlive.firebase.firestore.FirebaseFirestore
import dev.gitlive.firebase.firestore.firestore

sealed class SetOptions {
    object Merge : SetOptions()
}

fun getFirebaseInstance(): FirebaseFirestore = Firebase.firestore

fun DocumentReference.setData(data: Map<String, Any?>, setOptions: SetOptions? = null) =
    FirebaseFirestore.set(path, data, setOptions == SetOptions.Merge)

fun DocumentReference.delete_() = FirebaseFirestore.delete(path)
