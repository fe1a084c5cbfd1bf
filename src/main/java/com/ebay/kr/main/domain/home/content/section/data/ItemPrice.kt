/*
 * Gson-mapped price block for an item card. The display texts are ready-made DisplayText values,
 * and the optional meta block carries raw numbers and flags about the price.
 */
package com.ebay.kr.main.domain.home.content.section.data

import app.display.image.ImageComponentData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * priceText is the only non-null property and has no default, so every Kotlin construction must
 * pass it. All properties are var and can be reassigned after parsing.
 */
data class ItemPrice(
    @SerializedName("_meta")
    var meta: ItemPriceMetaData? = null,
    @SerializedName("membershipTag")
    var membershipTag: ImageComponentData? = null,
    @SerializedName("priceText")
    var priceText: DisplayText,
    @SerializedName("discountRateText")
    var discountRateText: DisplayText? = null,
    @SerializedName("pricePrefixText")
    var pricePrefixText: DisplayText? = null,
    @SerializedName("priceSuffixText")
    var priceSuffixText: DisplayText? = null,
    @SerializedName("pricePerUnitText")
    var pricePerUnitText: DisplayText? = null,
    @SerializedName("purchaseConditionText")
    var purchaseConditionText: DisplayText? = null,
) {

    /**
     * Prices and rates are nullable Longs, so an absent field stays null rather than zero. Both
     * coupon flags default to false.
     */
    data class ItemPriceMetaData(
        @SerializedName("priceType")
        val priceType: ItemPriceType? = null,
        @SerializedName("originPrice")
        val originPrice: Long? = null,
        @SerializedName("discountPrice")
        val discountPrice: Long? = null,
        @SerializedName("discountRate")
        val discountRate: Long? = null,
        @SerializedName("couponAppliedPrice")
        val couponAppliedPrice: Long? = null,
        @SerializedName("couponAppliedDiscountRate")
        val couponAppliedDiscountRate: Long? = null,
        @SerializedName("isCouponAppliedPrice")
        val isCouponAppliedPrice: Boolean = false,
        @SerializedName("isClubCouponApplied")
        val isClubCouponApplied: Boolean = false,
    )

    /**
     * Inside ItemPrice this nested enum shadows the package-level ItemPriceType, so meta.priceType
     * uses these ten values only. The letter types and isConsultingType belong to the other enum
     * and are not available here.
     */
    enum class ItemPriceType {
        @SerializedName("Unknown")
        Unknown,
        @SerializedName("Soldout")
        Soldout,
        @SerializedName("Normal")
        Normal,
        @SerializedName("Rental")
        Rental,
        @SerializedName("Join")
        Join,
        @SerializedName("Cellphone")
        Cellphone,
        @SerializedName("ConsultingTravel")
        ConsultingTravel,
        @SerializedName("ConsultingFuneral")
        ConsultingFuneral,
        @SerializedName("ConsultingInternet")
        ConsultingInternet,
        @SerializedName("ConsultingRental")
        ConsultingRental,
    }
}
