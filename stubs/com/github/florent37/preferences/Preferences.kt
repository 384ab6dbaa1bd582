// Stands in for com.github.florent37:multiplatform-preferences (not served here): a named set of
// strings, kept in the application's Android SharedPreferences.
package com.github.florent37.preferences

import android.app.ActivityThread
import android.content.Context

class Preferences(name: String) {
    private val preferences = ActivityThread.currentApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    fun setString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getString(key: String): String? = preferences.getString(key, null)

    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue)!!

    fun remove(key: String) = preferences.edit().remove(key).apply()

    fun hasKey(key: String) = preferences.contains(key)
}
