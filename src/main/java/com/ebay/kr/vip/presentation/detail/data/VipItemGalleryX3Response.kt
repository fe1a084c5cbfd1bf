/*
 * Gson model for a gallery of ad items that also serves as a list item and as a GalleryItem for
 * its UI. Tracking values are derived from the raw fields: exposure is read from aTracking, and
 * atsData is built once, lazily, from adTracking. The items are paged through chunkedItems, and
 * selectedIndex holds the selection as mutable state outside the serialized fields. The diff
 * checks compare only the item list for identity and full data-class equality for contents.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.GalleryItem
import com.ebay.kr.mage.json.JsonModel
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ActionTracking
import com.ebay.kr.vip.data.AdItem
import com.ebay.kr.vip.data.AdTrackingInfo
import com.google.gson.annotations.SerializedName
import base.BaseListItem
import color.ColorHelper
import ats.AtsData

@JsonModel
data class VipItemGalleryX3Response(
    @SerializedName("title")
    override val title: String,
    @SerializedName("popup")
    override val popup: PopupInfo?,
    @SerializedName("items")
    override val items: List<AdItem>,
    @SerializedName("adTracking")
    override val adTracking: AdTrackingInfo?,
    @SerializedName("tracking")
    override val tracking: ActionTracking?,
    @SerializedName("aTracking")
    override val aTracking: ATrackingData?,
    @SerializedName("minimumDisplayNum")
    override val minimumDisplayNum: Int?,
    @SerializedName("recommendItemView")
    override val recommendItemView: RecommendItemButton?,

    ) : BaseListItem<GalleryItem>(), GalleryItem {
    override val exposureTracking: AUTData?
        get() = aTracking?.exposure

    override val atsData: AtsData by lazy {
        AtsData(
            ats = adTracking?.ats,
            _ext = adTracking?.ext,
            impressions = adTracking?.impressions,
        )
    }

    // 추천 아이템 버튼
    data class RecommendItemButton(
        @SerializedName("refreshColor")
        val refreshColor: String,
        @SerializedName("basicDisplays")
        override val basicDisplays: List<DisplayText>,
        @SerializedName("tracking")
        override val tracking: ActionTracking?,
        @SerializedName("aTracking")
        override val aTracking: ATrackingData?,
    ) : GalleryItem.RecommendItemData {
        /**
         * Uses a fixed ARGB constant whenever ColorHelper.parseColor returns null for
         * refreshColor.
         */
        override val color: Int
            get() = ColorHelper.parseColor(refreshColor)
                ?: 0xFF01A900.toInt()
    }

    /**
     * Declared in the body rather than the constructor, so it takes no part in data-class equals
     * or copy.
     */
    override var selectedIndex: Int = 0

    override val chunkedItems: List<List<AdItem>>
        get() = items.chunked(minimumDisplayNum ?: 6)

    override fun isItemsSame(target: GalleryItem): Boolean {
        return items == target.items
    }

    override fun isContentsSame(target: GalleryItem): Boolean {
        // Data-class equality checks only constructor properties, so a differing selectedIndex
        // still counts as the same contents, and a target of any other class is never equal.
        return this == target
    }

}
