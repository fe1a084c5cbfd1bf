// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: the
// user's id, contacts, aliases and attributes, kept in its preference store.
package co.ab180.airbridge.internal.d0.b

import co.ab180.airbridge.core.common.database.PreferenceDatabaseFunc

class PreferenceStorage(private val database: PreferenceDatabaseFunc) {
    var id: String?
        get() = database.getString(KEY_ID)
        set(value) = putOrRemove(KEY_ID, value)

    var email: String?
        get() = database.getString(KEY_EMAIL)
        set(value) = putOrRemove(KEY_EMAIL, value)

    var phone: String?
        get() = database.getString(KEY_PHONE)
        set(value) = putOrRemove(KEY_PHONE, value)

    @Suppress("UNCHECKED_CAST")
    val aliases: Map<String, String>
        get() = (database.getMap(KEY_ALIASES) ?: emptyMap()).filterValues { it is String } as Map<String, String>

    @Suppress("UNCHECKED_CAST")
    val attributes: Map<String, Any>
        get() = (database.getMap(KEY_ATTRIBUTES) ?: emptyMap()).filterValues { it != null } as Map<String, Any>

    fun putAlias(key: String, value: String) = database.putMap(KEY_ALIASES, aliases + (key to value))

    fun removeAlias(key: String) = database.putMap(KEY_ALIASES, aliases - key)

    fun clearAliases() = database.remove(KEY_ALIASES)

    fun putAttribute(key: String, value: Any) = database.putMap(KEY_ATTRIBUTES, attributes + (key to value))

    fun removeAttribute(key: String) = database.putMap(KEY_ATTRIBUTES, attributes - key)

    fun clearAttributes() = database.remove(KEY_ATTRIBUTES)

    private fun putOrRemove(key: String, value: String?) {
        if (value == null) database.remove(key) else database.putString(key, value)
    }

    private companion object {
        const val KEY_ID = "user_id"
        const val KEY_EMAIL = "user_email"
        const val KEY_PHONE = "user_phone"
        const val KEY_ALIASES = "user_alias"
        const val KEY_ATTRIBUTES = "user_attributes"
    }
}
