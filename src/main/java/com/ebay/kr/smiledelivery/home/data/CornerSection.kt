package com.ebay.kr.smiledelivery.home.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One section of the smile delivery corner home's answer: its kind ([type], a [Type] name) and its
 * content, read into that kind's row.
 */
data class CornerSection(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("data")
    val data: JsonObject? = null,
) {
    /** The kinds of section and the row each is read into. */
    enum class Type(val rowClass: Class<*>) {
        HEADER(CornerHeaderData::class.java),
        BANNER(CornerBannerData::class.java),
        CATEGORY_TAB(CornerCategoryTabData::class.java),
        CATEGORY_TITLE(CornerCategoryTitleData::class.java),
        ITEM(CornerItemData::class.java),
        BRAND(CornerBrandData::class.java),
        COUPON(CornerCouponData::class.java),
        PROMOTION(CornerPromotionData::class.java),
        DEAL(CornerDealData::class.java),
        MORE(CornerMoreData::class.java),
        FOOTER(CornerFooterData::class.java),
    }
}
