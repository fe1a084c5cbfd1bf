/*
 * Describes an ad banner that a view can collapse and expand, exposing its cover and expanded
 * items, their heights, paging and layer visibility. A nested helper passes the shown check to
 * AdBannerDefaults, and a Gson-mapped enum gives the banner type.
 */
package com.ebay.kr.gmarket.feature.ad.info

import admodel.AdBannerDefaults
import com.ebay.kr.vip.data.AdItem
import com.google.gson.annotations.SerializedName

interface ExpandableAdBannerViewInfo<T : AdItem> {
    fun isLayerVisible(): Boolean
    fun getBannerType(): BannerType
    fun getExpandedItem(): T?
    fun isExpanded(): Boolean
    fun setExpanded(isExpanded: Boolean)
    fun getCollapsedHeight(): Int
    fun getExpandedHeight(): Int
    fun setCurrentPage(index: Int)
    fun getCoverItem(): T?
    fun setHeight(height: Int)

    object ExpandableAdBannerViewInfoHelper {
        @JvmStatic
        fun <T : AdItem> isBannerShown(viewInfo: ExpandableAdBannerViewInfo<T>): Boolean {
            return AdBannerDefaults.isBannerShown(viewInfo)
        }
    }

    /**
     * Gson maps the JSON strings BASIC, EXPAND and LAYER onto these constants through
     * SerializedName.
     */
    enum class BannerType {
        @SerializedName("BASIC")
        BASIC,

        @SerializedName("EXPAND")
        EXPAND,

        @SerializedName("LAYER")
        LAYER
    }
}
