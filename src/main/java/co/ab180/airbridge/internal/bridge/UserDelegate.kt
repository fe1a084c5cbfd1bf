/*
 * Routes each user-profile operation to an AirbridgeTracker obtained from DebrisComponent by
 * qualifier name, making one tracker call per method with the arguments unchanged. The tracker is
 * reached through the injected holder on every call, so no tracker reference is kept in a field.
 */
package co.ab180.airbridge.internal.bridge

import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.internal.AirbridgeTracker

internal class UserDelegate(
    qualifierName: String
) : UserProfile {

    /**
     * The qualifier picks which registered AirbridgeTracker binding backs this delegate.
     */
    private val lazyUserApi = DebrisComponent.inject(AirbridgeTracker::class.java, named(qualifierName))
    private val userApi get() = lazyUserApi.value

    /**
     * The only method whose tracker call has a different name, setAttribute.
     */
    override fun setUserAttribute(key: String, value: Any) {
        userApi.setAttribute(key, value)
    }

    override fun clearUser() {
        userApi.clearUser()
    }

    override fun clearUserAlias() {
        userApi.clearUserAlias()
    }

    override fun clearUserAttributes() {
        userApi.clearUserAttributes()
    }

    override fun setUserAlias(key: String, value: String) {
        userApi.setUserAlias(key, value)
    }

    override fun setUserEmail(email: String) {
        userApi.setUserEmail(email)
    }

    override fun setUserID(id: String) {
        userApi.setUserID(id)
    }

    override fun setUserPhone(phone: String) {
        userApi.setUserPhone(phone)
    }
}
