// Stands in for dev.gitlive:firebase-auth, which is not served here: the Kotlin wrapper over the
// com.google.firebase.auth stand-in, so both APIs share one sign-in state.
package dev.gitlive.firebase.auth

import dev.gitlive.firebase.Firebase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val Firebase.auth get() = FirebaseAuth(com.google.firebase.auth.FirebaseAuth.getInstance())

class FirebaseAuth internal constructor(val android: com.google.firebase.auth.FirebaseAuth) {
    val currentUser: FirebaseUser? get() = android.currentUser?.let(::FirebaseUser)

    // Emits the current user on collection and again after every sign-in or sign-out.
    val authStateChanged: Flow<FirebaseUser?> get() = callbackFlow {
        val listener = com.google.firebase.auth.FirebaseAuth.AuthStateListener { trySend(it.currentUser?.let(::FirebaseUser)) }
        android.addAuthStateListener(listener)
        awaitClose { android.removeAuthStateListener(listener) }
    }

    // Unlike the library's, this returns no AuthResult.
    suspend fun signInWithCustomToken(token: String) = android.signInWithCustomToken(token)

    suspend fun signOut() = android.signOut()
}

class FirebaseUser internal constructor(val android: com.google.firebase.auth.FirebaseUser) {
    val uid: String get() = android.uid
    val displayName: String? get() = android.displayName
}
