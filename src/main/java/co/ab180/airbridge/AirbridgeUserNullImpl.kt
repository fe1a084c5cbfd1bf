/*
 * Implements the user interface without persistence: id, email and phone live only in this
 * object's fields, and every alias and attribute mutator does nothing. Values passed to the
 * constructor seed those three fields.
 */
package co.ab180.airbridge

class AirbridgeUserNullImpl(
    private var userId: String? = null,
    private var userEmail: String? = null,
    private var userPhone: String? = null
) : AirbridgeUser {

    override var id: String?
        get() = userId
        set(value) {
            userId = value
        }

    override var email: String?
        get() = userEmail
        set(value) {
            userEmail = value
        }

    override var phone: String?
        get() = userPhone
        set(value) {
            userPhone = value
        }

    /**
     * Each read builds a new empty map, so anything put into the returned map is never retained.
     */
    override val alias: Map<String, String>
        get() = mutableMapOf()

    override val attributes: Map<String, Any>
        get() = mutableMapOf()

    override fun setAlias(key: String, value: String) {
    }

    override fun removeAlias(key: String) {
    }

    override fun clearAlias() {
    }

    override fun setAttribute(key: String, value: String) {
    }

    override fun setAttribute(key: String, value: Float) {
    }

    override fun setAttribute(key: String, value: Int) {
    }

    override fun setAttribute(key: String, value: Long) {
    }

    override fun setAttribute(key: String, value: Boolean) {
    }

    override fun removeAttribute(key: String) {
    }

    override fun clearAttributes() {
    }
}
