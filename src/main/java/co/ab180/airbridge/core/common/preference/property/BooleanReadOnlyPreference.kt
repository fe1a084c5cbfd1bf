/*
 * Reads one Boolean key from SharedPreferences as a read-only delegated property, and is open so
 * that a subclass can add a setter.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal open class BooleanReadOnlyPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadOnlyProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // Returns defaultValue while the key is absent.
        return preferences.getBoolean(key, defaultValue)
    }
}
