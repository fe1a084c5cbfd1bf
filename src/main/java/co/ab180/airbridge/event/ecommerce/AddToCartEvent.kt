/*
 * Lets an add-to-cart event carry a cart ID, products, currency, total value and total quantity as
 * typed properties. None of these properties has a backing field. Each getter and setter reads or
 * writes the inherited semanticAttributes map under a fixed key, so that map is the only store.
 * Constructor arguments reach the map only through the init block.
 */
package co.ab180.airbridge.event.ecommerce

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product

@Deprecated(message = "Use 'Event' class directly instead", ReplaceWith(
    "co.ab180.airbridge.event.Event"
))
class AddToCartEvent @JvmOverloads constructor(
    cartId: String? = null,
    products: List<Product>? = null,
    currency: String? = null,
    totalValue: Float? = null,
    totalQuantity: Int? = null
) : Event(
    category = StandardEventCategory.ADD_TO_CART.category
) {
    /**
     * The key is "cartID", not "cartId". A value of any other type stored under that key reads
     * back as null.
     */
    var cartId: String?
        get() = semanticAttributes?.get("cartID") as? String
        set(value) { if (value == null) {
            semanticAttributes?.remove("cartID")
        } else {
            // The map is created only on the first non-null write. Setting null while the map is
            // still null does nothing.
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("cartID", value)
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
     * Each read builds a new list: stored elements that are Maps become Products and all others
     * are dropped, so two maps and a string give two products. An empty result, including a stored
     * empty list, reads as null.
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
     * Any stored Number is accepted and then truncated, so a stored 2.7 reads back as 2.
     */
    var totalQuantity: Int?
        get() = (semanticAttributes?.get("totalQuantity") as? Number)?.toInt()
        set(value) { if (value == null) {
            semanticAttributes?.remove("totalQuantity")
        } else {
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("totalQuantity", value)
        } }

    var totalValue: Float?
        get() = (semanticAttributes?.get("totalValue") as? Number)?.toFloat()
        set(value) { if (value == null) {
            semanticAttributes?.remove("totalValue")
        } else {
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("totalValue", value)
        } }

    /**
     * Each setter runs once here, so a null argument takes the remove branch and writes no key.
     */
    init {
        this.cartId = cartId
        this.products = products
        this.currency = currency
        this.totalValue = totalValue
        this.totalQuantity = totalQuantity
    }
}
