/*
 * Holds an event's semantic fields as entries of a string-keyed map, with one typed property per
 * key constant. Getters cast the entry and return null when it is missing or of another type.
 * Setters write only non-null values and never remove an entry. Products are stored as a list of
 * Product maps, so the nested data stays in map form. The constructor's arguments all default to
 * null, and the no-argument call produces an empty map.
 */
package co.ab180.airbridge.event.model

import kotlin.jvm.JvmOverloads

class SemanticAttributes @JvmOverloads constructor(
    query: String? = null,
    productListId: String? = null,
    cartId: String? = null,
    transactionId: String? = null,
    inAppPurchased: Boolean? = null,
    products: List<Product>? = null,
    currency: String? = null,
    totalValue: Number? = null,
    totalQuantity: Int? = null,
) : HashMap<String, Any?>() {
    companion object {
        const val KEY_QUERY = "query"

        const val KEY_PRODUCT_LIST_ID = "productListID"

        const val KEY_CART_ID = "cartID"

        const val KEY_TRANSACTION_ID = "transactionID"

        const val KEY_IN_APP_PURCHASED = "inAppPurchased"

        const val KEY_PRODUCTS = "products"

        const val KEY_CURRENCY = "currency"

        const val KEY_TOTAL_VALUE = "totalValue"

        const val KEY_TOTAL_QUANTITY = "totalQuantity"
    }

    var query: String?
        get() = getTypedValue(KEY_QUERY)
        set(value) {
            // A null assignment is ignored, so a field set earlier stays in the map; clearing one
            // needs remove with its key.
            value?.let {
                put(KEY_QUERY, it)
            }
        }

    var productListId: String?
        get() = getTypedValue(KEY_PRODUCT_LIST_ID)
        set(value) {
            value?.let {
                put(KEY_PRODUCT_LIST_ID, it)
            }
        }

    var cartId: String?
        get() = getTypedValue(KEY_CART_ID)
        set(value) {
            value?.let {
                put(KEY_CART_ID, it)
            }
        }

    var transactionId: String?
        get() = getTypedValue(KEY_TRANSACTION_ID)
        set(value) {
            value?.let {
                put(KEY_TRANSACTION_ID, it)
            }
        }

    var inAppPurchased: Boolean?
        get() = getTypedValue(KEY_IN_APP_PURCHASED)
        set(value) {
            value?.let {
                // The flag is kept as a Boolean; a string such as "true" put straight into the map
                // reads back as null.
                put(KEY_IN_APP_PURCHASED, it)
            }
        }

    /**
     * Because of erasure the cast checks only that the entry is a List, so its elements may be
     * plain maps and still be returned as List<Product>.
     */
    var products: List<Product>?
        get() = getTypedValue(KEY_PRODUCTS)
        set(value) {
            value?.let {
                put(KEY_PRODUCTS, it)
            }
        }

    var currency: String?
        get() = getTypedValue(KEY_CURRENCY)
        set(value) {
            value?.let {
                put(KEY_CURRENCY, it)
            }
        }

    var totalValue: Number?
        get() = getTypedValue(KEY_TOTAL_VALUE)
        set(value) {
            // Any Number subtype is kept as given; for example 12.5 stays a Double and 3 stays an
            // Int.
            value?.let {
                put(KEY_TOTAL_VALUE, it)
            }
        }

    var totalQuantity: Int?
        get() = getTypedValue(KEY_TOTAL_QUANTITY)
        set(value) {
            value?.let {
                put(KEY_TOTAL_QUANTITY, it)
            }
        }

    private inline fun <reified T> getTypedValue(key: String): T? {
        // A value of the wrong type yields null, not a ClassCastException, so readers must treat
        // null as either missing or mismatched.
        return get(key) as? T
    }

    /**
     * Every argument goes through its setter, so null arguments add no key;
     * SemanticAttributes(query = "x") holds only the "query" entry.
     */
    init {
        this.query = query
        this.productListId = productListId
        this.cartId = cartId
        this.transactionId = transactionId
        this.inAppPurchased = inAppPurchased
        this.products = products
        this.currency = currency
        this.totalValue = totalValue
        this.totalQuantity = totalQuantity
    }
}
