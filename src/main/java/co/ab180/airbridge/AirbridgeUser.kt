package co.ab180.airbridge

/**
 * Identity and attributes of the current user. Attribute values are limited to String, Float, Int,
 * Long and Boolean by the setAttribute overloads. id, email and phone may be null.
 */
interface AirbridgeUser {
    /**
     * Get/Set an assigned ID for user.
     */
    var id: String?

    /**
     * Get/Set an email of a user.
     */
    var email: String?

    /**
     * Get/Set a phone number of a user.
     */
    var phone: String?

    /**
     * Get an all aliases of a user.
     */
    val alias: Map<String, String>

    /**
     * Get an all attributes of a user
     */
    val attributes: Map<String, Any>

    /**
     * Set alias pair key/value.
     */
    fun setAlias(key: String, value: String)

    /**
     * Remove alias.
     */
    fun removeAlias(key: String)

    /**
     * Clear all alias.
     */
    fun clearAlias()

    /**
     * Set attributes pair key/value
     */
    fun setAttribute(key: String, value: String)

    /**
     * Set attributes pair key/value
     */
    fun setAttribute(key: String, value: Float)

    /**
     * Set attributes pair key/value
     */
    fun setAttribute(key: String, value: Int)

    /**
     * Set attributes pair key/value
     */
    fun setAttribute(key: String, value: Long)

    /**
     * Set attributes pair key/value
     */
    fun setAttribute(key: String, value: Boolean)

    /**
     * Remove an attribute.
     */
    fun removeAttribute(key: String)

    /**
     * Clear all attributes
     */
    fun clearAttributes()
}
