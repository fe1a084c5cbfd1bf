/*
 * Contract for setting and clearing user ID, email, phone, alias and attribute data; UserDelegate
 * fulfils it by forwarding.
 */
package co.ab180.airbridge.internal.bridge

interface UserProfile {
    fun setUserAttribute(key: String, value: Any)

    fun clearUser()
    fun clearUserAlias()
    fun clearUserAttributes()
    fun setUserAlias(key: String, value: String)
    fun setUserEmail(email: String)
    fun setUserID(id: String)
    fun setUserPhone(phone: String)
}
