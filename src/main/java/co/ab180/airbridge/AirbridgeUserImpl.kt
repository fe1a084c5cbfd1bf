package co.ab180.airbridge

import co.ab180.airbridge.internal.d0.b.PreferenceStorage

/**
 * Holds no state of its own. Every read and write goes straight to PreferenceStorage, so values
 * seen here always match the storage.
 */
class AirbridgeUserImpl(
    private val preferences: PreferenceStorage
) : AirbridgeUser {

    /**
     * Get/Set an assigned ID for user.
     * This value is stored in the SDK preference.
     */
    override var id: String? by preferences::id

    /**
     * Get/Set an email of a user.
     * This value is stored in the SDK preference.
     */
    override var email: String? by preferences::email

    /**
     * Get/Set a phone number of a user.
     * This value is stored in the SDK preference.
     */
    override var phone: String? by preferences::phone

    /**
     * Get an all aliases of a user.
     */
    override val alias: Map<String, String>
        get() = preferences.aliases

    /**
     * Get an all attributes of a user
     */
    override val attributes: Map<String, Any>
        get() = preferences.attributes

    /**
     * Set alias pair key/value.
     */
    override fun setAlias(key: String, value: String) {
        // Keys are passed to storage as given. Whether a repeated key replaces the old value is
        // decided by PreferenceStorage.
        preferences.putAlias(key, value)
    }

    /**
     * Remove alias.
     */
    override fun removeAlias(key: String) {
        preferences.removeAlias(key)
    }

    /**
     * Clear all alias.
     */
    override fun clearAlias() {
        preferences.clearAliases()
    }

    /**
     * Set attributes pair key/value
     */
    override fun setAttribute(key: String, value: String) {
        // Each overload forwards its typed value unchanged. The value keeps its type in the
        // attributes map.
        preferences.putAttribute(key, value)
    }

    /**
     * Set attributes pair key/value
     */
    override fun setAttribute(key: String, value: Float) {
        preferences.putAttribute(key, value)
    }

    /**
     * Set attributes pair key/value
     */
    override fun setAttribute(key: String, value: Int) {
        preferences.putAttribute(key, value)
    }

    /**
     * Set attributes pair key/value
     */
    override fun setAttribute(key: String, value: Long) {
        preferences.putAttribute(key, value)
    }

    /**
     * Set attributes pair key/value
     */
    override fun setAttribute(key: String, value: Boolean) {
        preferences.putAttribute(key, value)
    }

    /**
     * Remove an attribute.
     */
    override fun removeAttribute(key: String) {
        preferences.removeAttribute(key)
    }

    /**
     * Clear all attributes
     */
    override fun clearAttributes() {
        preferences.clearAttributes()
    }
}
