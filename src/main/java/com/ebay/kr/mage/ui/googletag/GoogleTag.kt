package com.ebay.kr.mage.ui.googletag

/**
 * The Google tag (Firebase Analytics) item events of the list screens: an item added to or removed
 * from the wish list or the cart, with its brand, service, categories, id, name, price and quantity,
 * logged through [FirebaseAnalyticsManager].
 */
object GoogleTag {

    /** Event names the tag defines itself (not passed as literals by the callers). */
    object EventName {
        @JvmStatic
        fun removeFromWishlist(): String = "remove_from_wishlist"
    }

    /** The services an item event is tagged with. */
    object Service {
        @JvmStatic
        fun wishlist(): String = "wishlist"

        @JvmStatic
        fun cart(): String = "cart"
    }

    /** Logs a standard item event (add_to_cart, add_to_wishlist, ...) of one item. */
    @JvmStatic
    fun sendEvent(
        event: String, affiliation: String?, service: String?,
        itemCategory1: String?, itemCategory2: String?, itemCategory3: String?,
        itemId: String?, itemName: String?, price: Int?, quantity: Int?
    ) {
        FirebaseAnalyticsManager.logCustomItemEvent(
            event, affiliation, service, itemCategory1, itemCategory2, itemCategory3, itemId, itemName, price, quantity
        )
    }

    /** Logs an item event the app names itself (such as a removal from the wish list). */
    @JvmStatic
    fun sendCustomEvent(
        event: String, affiliation: String?, service: String?,
        itemCategory1: String?, itemCategory2: String?, itemCategory3: String?,
        itemId: String?, itemName: String?, price: Int?, quantity: Int?
    ) {
        FirebaseAnalyticsManager.logCustomItemEvent(
            event, affiliation, service, itemCategory1, itemCategory2, itemCategory3, itemId, itemName, price, quantity
        )
    }
}
