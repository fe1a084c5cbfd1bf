package app.seller

/**
 * The order card that the chat gateway answers for an order: its id, title and seller, and one
 * entry per ordered item (ids, title, picture, price, status, order date, landing URL, chosen option
 * and seller). Read with fastjson, so every field is a settable property with a default.
 */
class OrderResponse2 {
    var result: Result? = null

    class Result {
        var orderId: String? = null
        var orderTitle: String? = null
        var sellerId: String? = null
        var itemList: List<Item>? = null
    }

    class Item {
        var itemId: String? = null
        var skuId: String? = null
        var title: String? = null
        var pic: String? = null
        var price: String? = null
        var orderStatus: String? = null
        var placedDate: String? = null
        var actionUrl: String? = null
        var optionValue: String? = null
        var sellerId: String? = null
    }
}
