// Stands in for dev.gitlive:firebase-config (Remote Config), which is not served here. Nothing is
// fetched, so every value is the default that the caller passes.
package dev.gitlive.firebase.remoteConfig

import dev.gitlive.firebase.Firebase

object FirebaseRemoteConfig

val Firebase.remoteConfig get() = FirebaseRemoteConfig

@Suppress("UNUSED_PARAMETER")
fun FirebaseRemoteConfig.getLong(key: String, default: Long) = default

@Suppress("UNUSED_PARAMETER")
fun FirebaseRemoteConfig.getString(key: String, default: String) = default
