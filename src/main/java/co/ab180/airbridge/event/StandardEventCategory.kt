/*
 * Gives each standard event kind its category string and offers a reverse lookup from a string
 * back to the matching constant.
 */
package co.ab180.airbridge.event

enum class StandardEventCategory(val category: String) {

    SIGN_UP("airbridge.user.signup"),
    SIGN_IN("airbridge.user.signin"),
    SIGN_OUT("airbridge.user.signout"),

    HOME_VIEW("airbridge.ecommerce.home.viewed"),
    SEARCH_RESULT_VIEW("airbridge.ecommerce.searchResults.viewed"),
    PRODUCT_LIST_VIEW("airbridge.ecommerce.productList.viewed"),
    PRODUCT_DETAILS_VIEW("airbridge.ecommerce.product.viewed"),
    ADD_TO_CART("airbridge.ecommerce.product.addedToCart"),
    ORDER_COMPLETED("airbridge.ecommerce.order.completed");

    companion object {
        /**
         * Kept in one array because values() builds a new array on each call.
         */
        private val allCategories = values()

        @JvmStatic
        fun from(category: String): StandardEventCategory? {
            // Matches the string exactly and case-sensitively, returns the first constant found,
            // and returns null for any unknown string; from("airbridge.user.signin") gives
            // SIGN_IN.
            return allCategories.find { it.category == category }
        }
    }

}
