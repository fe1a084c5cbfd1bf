/*
 * Backs an Int delegated property with one SharedPreferences key, so each read queries the store
 * and each assignment writes to it, with nothing cached here.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class IntPreference(
    private val preferences: SharedPreferences, private val key: String, private val defaultValue: Int
) : ReadWriteProperty<Any?, Int> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return preferences.getInt(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        // apply() persists in the background without blocking the caller.
        preferences.edit().putInt(key, value).apply()
    }
}
