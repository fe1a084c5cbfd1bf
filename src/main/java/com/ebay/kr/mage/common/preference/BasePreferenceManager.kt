package com.ebay.kr.mage.common.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * A store in the app's "app_preferences" SharedPreferences file (the one prefs.AppPreferences also
 * reads, for the same keys): typed getters with defaults, setters that apply at once, and objects
 * kept as their Gson JSON.
 */
open class BasePreferenceManager(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String = ""): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, defaultValue: Long = 0L): Long = prefs.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /** Stores [value] as JSON; null removes the key. */
    fun putObject(key: String, value: Any?) =
        prefs.edit().putString(key, value?.let { Gson().toJson(it) }).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
