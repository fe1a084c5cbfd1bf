/*
 * Describes a banner ad that can expand or collapse: it exposes its motion state, its collapsed
 * and expanded ad items, its height, and a banner type parsed from JSON. A default method combines
 * the type and the state to decide whether the banner is currently expanded.
 */
package com.ebay.kr.gmarket.benchmarkable.ad.info

import com.ebay.kr.mage.ui.MotionLayoutConstants
import com.google.gson.annotations.SerializedName

interface ExpandableAdBannerViewInfo<T : AdInfo> {

    fun setExpanded(shouldExpand: Boolean)

    fun getState(): Int
    fun setBannerState(state: Int)

    fun getBannerItem(): T
    fun getExpandedItem(): T

    fun getBannerType(): BannerType

    fun getCollapsedHeight(): Int
    fun setBannerHeight(px: Int)

    fun isExpandable(): Boolean

    /**
     * True only for an EXPAND banner whose state is the expanded or expanded-shadow constant; a
     * BASIC or LAYER banner is never reported as expanded, whatever its state.
     */
    fun isExpandBanner(): Boolean {
        return getBannerType() == BannerType.EXPAND && (getState() == MotionLayoutConstants.MOTION_LAYOUT_STATE.expandedState || getState() == MotionLayoutConstants.MOTION_LAYOUT_STATE.expandedShadowState)
    }

    /**
     * Gson reads each constant from the matching upper-case JSON string.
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
