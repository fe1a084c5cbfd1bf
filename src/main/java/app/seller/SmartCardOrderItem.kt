package app.seller

/**
 * 스마트 카드 주문 아이템
 */
data class SmartCardOrderItem(
    val itemId: String = "",
    val skuId: String = "",
    val title: String = "",
    val pic: String = "",
    val price: String = "",
    val orderStatus: String = "",
    val placedDate: String = "",
    val actionUrl: String = "",
    val optionValue: String = "",
    val sellerId: String = "",
)
