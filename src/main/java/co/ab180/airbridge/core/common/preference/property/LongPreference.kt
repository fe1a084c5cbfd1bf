/*
 * Backs a Long delegated property with one SharedPreferences key, so each read queries the store
 * and each assignment writes to it, with nothing cached here.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LongPreference(
    private val preferences: SharedPreferences, private val key: String, private val defaultValue: Long
) : ReadWriteProperty<Any?, Long> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return preferences.getLong(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        // apply() persists in the background without blocking the caller.
        preferences.edit().putLong(key, value).apply()
    }
}
