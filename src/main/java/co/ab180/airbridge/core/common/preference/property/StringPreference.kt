/*
 * Backs a String delegated property with one SharedPreferences key, and exposes its default
 * through getDefault() because the parent keeps its own copy private.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StringPreference(
    private val preferences: SharedPreferences, private val key: String, defaultValue: String
) :
    StringReadOnlyPreference(preferences, key, defaultValue), ReadWriteProperty<Any?, String> {

    private val defaultValue: String = defaultValue

    fun getDefault(): String {
        return defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        // Stored with apply(), so the disk write happens in the background.
        preferences.edit().putString(key, value).apply()
    }
}
