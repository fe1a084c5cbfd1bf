/*
 * Lets a product-list-view event carry a list ID and products, both stored in the inherited
 * semanticAttributes map. A null write removes the key, and a non-null write creates the map on
 * demand. Products are written as maps and read back as Product objects.
 */
package co.ab180.airbridge.event.ecommerce

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product

@Deprecated(message = "Use 'Event' class directly instead", ReplaceWith(
    "co.ab180.airbridge.event.Event"
))
class ProductListViewEvent @JvmOverloads constructor(
    listId: String? = null,
    products: List<Product>? = null
) : Event(
    category = StandardEventCategory.PRODUCT_LIST_VIEW.category
) {
    /**
     * Stored under "productListID". A non-String value under that key reads back as null.
     */
    var listId: String?
        get() = semanticAttributes?.get("productListID") as? String
        set(value) { if (value == null) {
            semanticAttributes?.remove("productListID")
        } else {
            if (semanticAttributes == null) semanticAttributes = mutableMapOf()
            semanticAttributes?.set("productListID", value)
        } }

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
     * Both values go through their setters, so a null argument leaves its key out of the map.
     */
    init {
        this.listId = listId
        this.products = products
    }
}
