/*
 * Reads one String key from SharedPreferences as a read-only delegated property that never returns
 * null.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal open class StringReadOnlyPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String
) : ReadOnlyProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        // getString is declared nullable, so the elvis keeps the non-null return type by falling
        // back to defaultValue.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }
}
