// Stands in for com.google.firebase.auth (firebase-auth), which cannot be had here: the sign-in
// state of this device. Sign-in takes a custom token that the stand-in backend made with
// createCustomToken, as a server does with the Admin SDK; listeners hear each change.
package com.google.firebase.auth

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseUser internal constructor(val uid: String) {
    // A user signed in with a custom token has no display name.
    val displayName: String? = null
}

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    @Volatile
    var currentUser: FirebaseUser? = null
        private set
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    // A new listener hears the current state at once.
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    /**
     * Unlike Firebase, this applies at once and throws instead of returning a failed Task.
     */
    fun signInWithCustomToken(token: String) =
        change(FirebaseUser(tokens[token] ?: throw IllegalArgumentException("The custom token is not valid")))

    fun signOut() = change(null)

    private fun change(user: FirebaseUser?) {
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        private val instance = FirebaseAuth()
        private val tokens = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun getInstance() = instance

        internal fun createCustomToken(uid: String) = UUID.randomUUID().toString().also { tokens[it] = uid }
    }
}
