/*
 * Groups an order's items under a title, with a validity check.
 */
package app.seller

/**
 * 스마트 카드 주문 정보
 */
data class SmartCardOrder(
    val orderId: String = "",
    val orderTitle: String = "",
    val sellerId: String = "",
    val items: List<SmartCardOrderItem> = emptyList()
) {
    /**
     * A blank title or an empty item list makes it invalid.
     */
    val isValid: Boolean
        get() = orderTitle.isNotEmpty() && items.isNotEmpty()

}
