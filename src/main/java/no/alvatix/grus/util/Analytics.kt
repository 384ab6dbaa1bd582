/*
 * Sends log messages to both the Crashlytics breadcrumb log and Logcat, and records non-fatal
 * throwables with Crashlytics. It also forwards analytics events to the application's Firebase
 * Analytics instance and sets or clears the user id attached to crash reports. The error overloads
 * that take a throwable also report it as a non-fatal exception after logging.
 */
package no.alvatix.grus.util

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import no.alvatix.grus.app.GrusApplication

object Analytics {

    private const val TAG = "C"

    fun info(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
        Log.i(TAG, message)
    }

    fun error(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
        Log.e(TAG, message)
    }

    fun error(throwable: Throwable, message: String) {
        FirebaseCrashlytics.getInstance().log("${throwable.message} $message")
        Log.e(TAG, message, throwable)
        sendException(throwable)
    }

    /**
     * String.format throws if the pattern and the arguments do not match. Logcat gets the
     * formatted text without the throwable attached, unlike the two-argument overload.
     */
    fun error(throwable: Throwable, message: String, vararg args: Any?) {
        val messageFormatted = String.format(message, *args)
        FirebaseCrashlytics.getInstance().log("${throwable.message} $messageFormatted")
        Log.e(TAG, String.format(message, *args))
        sendException(throwable)
    }

    /**
     * Send non-fatal exception to backend
     */
    fun sendException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
    fun logEvent(name: String, bundle: Bundle? = null) {
        // Does nothing when either the application instance or its analytics object is null.
        GrusApplication.grusApplication?.firebaseAnalytics?.logEvent(name, bundle)
    }

    /**
     * Initialize userinfo to properly group crashlytics and non-fatal by user
     *
     * @param userId User ID
     */
    fun initializeUserInfo(userId: String?) {
        FirebaseCrashlytics.getInstance().setUserId(userId ?: "unknown?")
    }

    /**
     * Clear firebase analytics values, anonymously track further exceptions.
     */
    fun clearUserInfo() {
        FirebaseCrashlytics.getInstance().setUserId("")
    }
}
