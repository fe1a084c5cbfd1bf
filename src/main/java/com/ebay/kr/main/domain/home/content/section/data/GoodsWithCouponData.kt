package com.ebay.kr.main.domain.home.content.section.data

import json.JsonField
import com.ebay.kr.mage.ui.common.DisplayText

data class GoodsWithCouponData(
    @JsonField("itemNo")
    val itemNo: String,
    @JsonField("normalGoods")
    val normalGoods: NormalGoods
) {
    /**
     * Every field is optional, so partial pricing payloads still parse.
     */
    data class NormalGoods(
        @JsonField("originPrice")
        val originPrice: String? = null,
        @JsonField("originPriceColor")
        val originPriceColor: String? = null,
        @JsonField("discountRate")
        val discountRate: Long? = null,
        @JsonField("discountRateColor")
        val discountRateColor: String? = null,
        @JsonField("discountPrice")
        val discountPrice: String? = null,
        @JsonField("discountPriceColor")
        val discountPriceColor: String? = null,
        @JsonField("discountText")
        val discountText: List<DisplayText>? = null,
        @JsonField("tagUrl")
        val tagUrl: String? = null,
        @JsonField("tagAltText")
        val tagAltText: String? = null,
        @JsonField("itemPriceUnit")
        val itemPriceUnit: String? = null
    ) {
        /**
         * Zero counts as no discount: a rate of 15 gives "15%", while 0 or null gives null.
         */
        val discountRateText: String?
            get() = discountRate?.takeIf { it != 0L }?.let { "$it%" }

        /**
         * Null when no list was sent, false for an empty list, true otherwise.
         */
        val hasDiscountText: Boolean?
            get() = discountText?.isNotEmpty()
    }
}
