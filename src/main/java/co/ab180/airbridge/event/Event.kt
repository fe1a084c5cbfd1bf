/*
 * Holds one event: a required category string with optional action, label, numeric value and two
 * attribute maps, where the second constructor accepts a StandardEventCategory and passes on its
 * string, and both maps are copied on every assignment.
 */
package co.ab180.airbridge.event

open class Event @JvmOverloads constructor(
    val category: String,
    var action: String? = null,
    var label: String? = null,
    var value: Number? = null,
    customAttributes: Map<String, Any?>? = null,
    semanticAttributes: Map<String, Any?>? = null,
) {

    var customAttributes: MutableMap<String, Any?>? = null
        set(value) {
            // A new HashMap is made on each assignment, so changing the caller's map later leaves
            // the event untouched, and assigning null clears it.
            field = value?.let { HashMap(it) }
        }

    var semanticAttributes: MutableMap<String, Any?>? = null
        set(value) {
            field = value?.let { HashMap(it) }
        }

    init {
        // Goes through the setters so the stored maps are copies
        this.customAttributes = customAttributes?.toMutableMap()
        this.semanticAttributes = semanticAttributes?.toMutableMap()
    }

    /**
     * Delegates with category.category, so Event(StandardEventCategory.SIGN_UP) stores the
     * category "airbridge.user.signup".
     */
    @JvmOverloads
    constructor(
        category: StandardEventCategory,
        action: String? = null,
        label: String? = null,
        value: Number? = null,
        customAttributes: Map<String, Any?>? = null,
        semanticAttributes: Map<String, Any?>? = null,
    ) : this(category.category, action, label, value, customAttributes, semanticAttributes)

}
