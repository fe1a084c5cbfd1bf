package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

data class GoodsWithCouponData(
    @SerializedName("itemNo")
    val itemNo: String,
    @SerializedName("normalGoods")
    val normalGoods: NormalGoods
) {
    /** The item number the coupon prices belong to ([itemNo]), as the lowest-price cards match them. */
    fun couponItemNo(): String = itemNo

    /** The same item number under the name the home coupon card (app.itemcard.CouponItemViewHolder) keys coupons by. */
    fun getOrderId(): String = itemNo

    /** The item's prices with its coupon applied ([normalGoods]), as the deal carousels read them. */
    val coupon: NormalGoods
        get() = normalGoods

    /**
     * Every field is optional, so partial pricing payloads still parse.
     */
    data class NormalGoods(
        @SerializedName("originPrice")
        val originPrice: String? = null,
        @SerializedName("originPriceColor")
        val originPriceColor: String? = null,
        @SerializedName("discountRate")
        val discountRate: Long? = null,
        @SerializedName("discountRateColor")
        val discountRateColor: String? = null,
        @SerializedName("discountPrice")
        val discountPrice: String? = null,
        @SerializedName("discountPriceColor")
        val discountPriceColor: String? = null,
        @SerializedName("discountText")
        val discountText: List<DisplayText>? = null,
        @SerializedName("tagUrl")
        val tagUrl: String? = null,
        @SerializedName("tagAltText")
        val tagAltText: String? = null,
        @SerializedName("itemPriceUnit")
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

        // The names the home price blocks (app.home.pricecoupon.CouponPriceItem) read these
        // values by: the current price is the coupon price, the sell price the struck-out origin.
        fun getPriceText(): String? = discountPrice

        fun getPriceColor(): String? = discountPriceColor

        fun getPriceUnitText(): String? = itemPriceUnit

        /** The unit shown after the price (ItemPriceFormatter prefers it to the price type's unit). */
        fun getDisplayPrice(): String? = itemPriceUnit

        fun getSellPrice(): String? = originPrice

        fun getSellPriceColor(): String? = originPriceColor

        fun getDiscountColor(): String? = discountRateColor

        /** The coupon's texts, shown as the price block's badges. */
        fun getBadges(): List<DisplayText>? = discountText

        /** The tag image before the price: the block's title slot carries it to the tag image. */
        fun getTitle(): String? = tagUrl

        /** The tag image's alt text (the block's subtitle slot). */
        fun getSubtitleText(): String? = tagAltText

        // The names the lowest-price card (app.itemcard.ItemCardViewHolder2.bindTexts) reads: the
        // coupon price as the main price and the origin price as the smaller sub price, each with
        // its colour, which the card hands to ItemPriceFormatter.buildDisplayText as the text colour.
        fun getPrice(): String? = discountPrice

        fun getPriceLabel(): String? = discountPriceColor

        fun getPriceUnit(): String? = itemPriceUnit

        fun getSubPrice(): String? = originPrice

        fun getSubPriceLabel(): String? = originPriceColor

        /** The price block's sub text: the struck-out origin price ([originPrice]) beside the coupon price. */
        fun getSubText(): String? = originPrice

        /** The sub text's colour ([originPriceColor]). */
        fun getSubTextColor(): String? = originPriceColor
    }
}
