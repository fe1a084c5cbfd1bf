/*
 * Gives a product record a typed view over itself: it is a string-keyed map, and each property
 * reads or writes one entry under the key constant named for it. Getters cast the stored value and
 * return null on a type mismatch instead of throwing. Setters only add or overwrite, so a null
 * leaves an existing entry in place. Both constructors build an empty map first and then fill it,
 * either through the setters or by copying a source map's entries.
 */
package co.ab180.airbridge.event.model

import kotlin.jvm.JvmOverloads

class Product @JvmOverloads constructor(
    id: String? = null,
    name: String? = null,
    currency: String? = null,
    price: Number? = null,
    quantity: Int? = null,
    position: Int? = null,
) : HashMap<String, Any?>() {
    /**
     * Rebuilds a product from its stored map; entries whose key is not a String are dropped.
     */
    constructor(map: Map<*, *>) : this() {
        // Values are copied without type checks, so a price stored as the String "9.9" is kept but
        // the price getter returns null for it.
        map.forEach { (key, value) -> if (key is String) put(key, value) }
    }

    companion object {
        const val KEY_ID = "productID"

        const val KEY_NAME = "name"

        const val KEY_CURRENCY = "currency"

        const val KEY_QUANTITY = "quantity"

        const val KEY_PRICE = "price"

        const val KEY_POSITION = "position"
    }

    var id: String?
        get() = getTypedValue(KEY_ID)
        set(value) {
            // Assigning null leaves any current entry untouched; removing a field takes
            // remove(KEY_ID), and each other property works the same way.
            value?.let {
                put(KEY_ID, it)
            }
        }

    var name: String?
        get() = getTypedValue(KEY_NAME)
        set(value) {
            value?.let {
                put(KEY_NAME, it)
            }
        }

    var currency: String?
        get() = getTypedValue(KEY_CURRENCY)
        set(value) {
            value?.let {
                put(KEY_CURRENCY, it)
            }
        }

    var quantity: Int?
        get() = getTypedValue(KEY_QUANTITY)
        set(value) {
            value?.let {
                // Only an exact Int reads back: a quantity stored as Long 2 is kept in the map,
                // but the quantity getter returns null for it.
                put(KEY_QUANTITY, it)
            }
        }

    var price: Number?
        get() = getTypedValue(KEY_PRICE)
        set(value) {
            value?.let {
                put(KEY_PRICE, it)
            }
        }

    var position: Int?
        get() = getTypedValue(KEY_POSITION)
        set(value) {
            value?.let {
                put(KEY_POSITION, it)
            }
        }

    private inline fun<reified T> getTypedValue(key: String): T? {
        // The safe cast turns a wrong type into null; for example, an entry "name" to 5 makes the
        // name getter return null.
        return get(key) as? T
    }

    /**
     * The init block assigns through the setters, so Product(id = "a") holds only the "productID"
     * entry and omitted arguments add no keys.
     */
    init {
        this.id = id
        this.name = name
        this.currency = currency
        this.price = price
        this.quantity = quantity
        this.position = position
    }
}
