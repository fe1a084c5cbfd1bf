/*
 * Models an ad banner for a list, with primary and secondary ad data, its position, visibility and
 * an expanded flag that callers set along with size, plus a rule for which banners expand.
 */
package com.ebay.kr.mage.ui.ad.info

import com.ebay.kr.vip.data.AdItem as AdData
import com.ebay.kr.mage.ui.R
import com.google.gson.annotations.SerializedName

interface ExpandableAdBannerViewInfo<T : AdData> {
    val layoutType: Int
    val bannerType: BannerType
    val adData: T
    val secondaryAdData: T
    val isVisible: Boolean
    val index: Int
    val isExpanded: Boolean

    fun setExpanded(isExpanded: Boolean)
    fun setHeight(height: Int)
    fun setWidth(width: Int)

    enum class BannerType {
        // Gson maps the JSON strings BASIC, EXPAND and LAYER to these constants.
        @SerializedName("BASIC")
        BASIC,

        @SerializedName("EXPAND")
        EXPAND,

        @SerializedName("LAYER")
        LAYER
    }

    class ExpandStateChecker {
        companion object {
            /**
             * True only for EXPAND banners whose layout type is the primary or secondary
             * expandable view; an EXPAND banner with any other layout type gives false.
             */
            @JvmStatic
            fun <T : AdData> isExpandableBanner(adInfo: ExpandableAdBannerViewInfo<T>) =
                adInfo.bannerType == BannerType.EXPAND &&
                        (adInfo.layoutType == R.id.expandable_ad_banner_primary ||
                                adInfo.layoutType == R.id.expandable_ad_banner_secondary)
        }
    }
}
