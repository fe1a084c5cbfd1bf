/*
 * Backs a Boolean delegated property with one SharedPreferences key, reusing the read-only parent
 * for reads.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanPreference(
    private val preferences: SharedPreferences, private val key: String,
    defaultValue: Boolean
) :
    BooleanReadOnlyPreference(preferences, key, defaultValue), ReadWriteProperty<Any?, Boolean> {
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        // apply() writes to disk in the background, and later reads from the same store already
        // see the new value.
        preferences.edit().putBoolean(key, value).apply()
    }
}
