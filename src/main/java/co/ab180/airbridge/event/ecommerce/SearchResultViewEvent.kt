/*
 * Exposes a search query and product list as typed properties backed by the inherited
 * semanticAttributes map, under the keys "query" and "products". Setting null removes the key, and
 * the init block passes constructor arguments through these setters.
 */
package co.ab180.airbridge.event.ecommerce

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product

/**
 * Represents SEARCH_RESULT_VIEW ([StandardEventCategory.SEARCH_RESULT_VIEW]) event.
 */
@Deprecated("Use 'Event' class directly instead", ReplaceWith("co.ab180.airbridge.event.Event"))
class SearchResultViewEvent @JvmOverloads constructor(
    query: String? = null,
    products: List<Product>? = null,
) : Event(StandardEventCategory.SEARCH_RESULT_VIEW.category) {

    var query: String?
        get() = semanticAttributes?.get("query") as? String
        set(value) {
            if (value == null) {
                semanticAttributes?.remove("query")
            } else {
                // The map is created only on the first non-null write, so an event built with
                // nulls keeps semanticAttributes null.
                if (semanticAttributes == null) {
                    semanticAttributes = mutableMapOf()
                }
                semanticAttributes?.set("query", value)
            }
        }

    /**
     * The getter rebuilds a Product from each stored map, skips non-map entries, and returns null
     * for an empty result.
     */
    var products: List<Product>?
        get() = (semanticAttributes?.get("products") as? List<*>)
            ?.mapNotNull { (it as? Map<*, *>)?.let(::Product) }
            ?.takeIf { it.isNotEmpty() }
        set(value) {
            if (value == null) {
                semanticAttributes?.remove("products")
            } else {
                if (semanticAttributes == null) {
                    semanticAttributes = mutableMapOf()
                }
                // Products are stored as maps, which is why the getter converts them back.
                semanticAttributes?.set("products", value.map { it.toMap() })
            }
        }

    init {
        this.query = query
        this.products = products
    }
}
