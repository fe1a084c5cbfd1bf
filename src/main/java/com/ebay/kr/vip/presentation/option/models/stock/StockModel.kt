package com.ebay.kr.vip.presentation.option.models.stock

/**
 * One selected stock of the option sheet, as its row (StockViewData) reads it: the row's title,
 * the option group it was picked from ([optionKey]), the picked option items by their keys, the
 * coupon state, its id and the label shown on it.
 */
data class StockModel(
    val id: String?,
    val optionKey: String?,
    val title: Title,
    val itemMap: Map<String, Any?> = emptyMap(),
    val coupon: Coupon = Coupon(null),
    val label: Label? = null,
) {
    /** The row's title text; an empty or null value hides the title. */
    data class Title(val value: String?)

    /** The label on the row. */
    data class Label(val text: String?)

    /** The stock's coupon state: the coupon applied to it ([couponModel]), null when none is. */
    data class Coupon(val couponModel: Any?) {
        /** Whether [other] is the coupon applied here. */
        fun isSameCoupon(other: Any): Boolean = couponModel == other
    }
}
