/*
 * Sends debug and error messages to the Android log, all under one tag.
 */
package com.almelia

import android.util.Log

private const val TAG = "almelia"

fun logDebug(message: String) {
    Log.d(TAG, message)
}

fun logError(message: String) {
    Log.e(TAG, message)
}
