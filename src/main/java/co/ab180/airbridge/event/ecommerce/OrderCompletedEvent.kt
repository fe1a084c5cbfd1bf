/*
 * Lets an order-completed event carry a transaction ID, products, currency, total value, an in-app
 * purchase flag and total quantity as typed properties. Every property keeps its value only in the
 * inherited semanticAttributes map, under a fixed key. A null write removes the key, and a
 * non-null write first creates the map if it is missing. Reads cast the stored value back, and a
 * value of the wrong type comes back as null.
 */
package co.ab180.airbridge.event.ecommerce

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product

@Deprecated(message = "Use 'Event' class directly instead", ReplaceWith(
    "co.ab180.airbridge.event.Event"
))
class OrderCompletedEvent @JvmOverloads constructor(
    transactionId: String? = null,
    products: List<Product>? = null,
    currency: String? = null,
    totalValue: Float? = null,
    inAppPurchased: Boolean? = null,
    totalQuantity: Int? = null
) : Event(
    category = StandardEventCategory.ORDER_COMPLETED.category
) {
    /**
     * Boolean indicating whether it's a purchase in the app [Optional]
     */
    var inAppPurchased: Boolean?
        get() = semanticAttributes?.get("inAppPurchased") as? Boolean
        set(value) { if (value == null) {
            semanticAttributes?.remove("inAppPurchased")
        } else {
            // The map is created lazily, so a null write on a map that is still null changes
            // nothing.
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("inAppPurchased", value)
        } }

    /**
     * Products are stored as the maps returned by toMap() and rebuilt through Product(map) on
     * every read. Non-map elements are dropped, and an empty list reads back as null.
     */
    var products: List<Product>?
        get() = semanticAttributes?.get("products")
            ?.let { it as? List<*> }
            ?.mapNotNull { it as? Map<String, Any?> }
            ?.map { Product(it) }
            ?.ifEmpty { null }
        set(value) { if (value == null) {
            semanticAttributes?.remove("products")
        } else {
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("products", value.map { it.toMap() })
        } }

    /**
     * currency
     */
    var currency: String?
        get() = semanticAttributes?.get("currency") as? String
        set(value) { if (value == null) {
            semanticAttributes?.remove("currency")
        } else {
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("currency", value)
        } }

    /**
     * Any stored Number works here, so an Int 10 stored under this key reads back as 10.0f.
     */
    var totalValue: Float?
        get() = (semanticAttributes?.get("totalValue") as? Number)?.toFloat()
        set(value) { if (value == null) {
            semanticAttributes?.remove("totalValue")
        } else {
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("totalValue", value)
        } }

    /**
     * The key is spelled "transactionID", which differs from the property name.
     */
    var transactionId: String?
        get() = semanticAttributes?.get("transactionID") as? String
        set(value) { if (value == null) {
            semanticAttributes?.remove("transactionID")
        } else {
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("transactionID", value)
        } }

    /**
     * Any Number is converted with toInt, so a stored 3.9 reads as 3.
     */
    var totalQuantity: Int?
        get() = (semanticAttributes?.get("totalQuantity") as? Number)?.toInt()
        set(value) { if (value == null) {
            semanticAttributes?.remove("totalQuantity")
        } else {
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("totalQuantity", value)
        } }

    /**
     * Each constructor argument passes through its setter, so null arguments add no key to the
     * map.
     */
    init {
        this.transactionId = transactionId
        this.products = products
        this.currency = currency
        this.totalValue = totalValue
        this.inAppPurchased = inAppPurchased
        this.totalQuantity = totalQuantity
    }
}
