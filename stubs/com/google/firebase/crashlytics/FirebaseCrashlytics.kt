// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served here): crash
// breadcrumbs and non-fatal errors go to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Non-fatal", throwable)
    }

    fun setUserId(identifier: String) {
        Log.d(TAG, "User '$identifier'")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
