package app.seller

/**
 * The product card that the chat gateway answers for an item: ids, title, picture, prices, discount
 * text, landing URL and seller. Read with fastjson, so every field is a settable property with a
 * default.
 */
class ProductResponse {
    var result: Result? = null

    class Result {
        var itemId: String? = null
        var skuId: String? = null
        var title: String? = null
        var pic: String? = null
        var price: String? = null
        var originalPrice: String? = null
        var discountText: String? = null
        var actionUrl: String? = null
        var sellerId: String? = null
    }
}
