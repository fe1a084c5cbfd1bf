/*
 * Lets a product-details-view event carry a product list, stored in the inherited
 * semanticAttributes map under "products" as a list of maps. Setting null removes the key, and
 * reads rebuild Product objects from the stored maps.
 */
package co.ab180.airbridge.event.ecommerce

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product

@Deprecated(message = "Use 'Event' class directly instead", ReplaceWith(
    "co.ab180.airbridge.event.Event"
))
class ProductDetailsViewEvent @JvmOverloads constructor(
    products: List<Product>? = null
) : Event(
    category = StandardEventCategory.PRODUCT_DETAILS_VIEW.category
) {
    /**
     * Elements that are not Maps are skipped. An empty or fully filtered list reads back as null,
     * not as an empty list.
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

    init {
        this.products = products
    }
}
