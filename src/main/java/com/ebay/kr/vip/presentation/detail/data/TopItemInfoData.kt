package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.vip.data.detail.TopItemInfoInterface
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import floatinglayer.VipTopFloatingLayerResponse
import json.JsonField
import viewdata.DiffItem
import viewdata.ListItem
import viewdata.PopupContentItem
import viewdata.ShopViewData
import viewdata.TabData

/**
 * hotSignals, tags and dealTags may be null, while the other fields are non-null.
 */
data class TopItemInfoData(
    @JsonField("hotSignals")
    val hotSignals: List<HotSignalData>?,
    @JsonField("tags")
    val tags: List<TagData>?,
    @JsonField("miniShop")
    val miniShop: MiniShopData,
    @JsonField("origin")
    val origin: String,
    @JsonField("review")
    val review: ReviewData,
    @JsonField("itemName")
    val itemName: String,
    @JsonField("dealTags")
    val dealTags: List<TagData>?,
    @JsonField("buy")
    val buy: BuyData,
    @JsonField("share")
    val share: ShareData
) : DiffItem {

    /**
     * Declared outside the primary constructor, so equals(), hashCode(), copy() and toString()
     * ignore it, and a copy starts with null.
     */
    var extraState: ShopViewData? = null
        private set

    /**
     * The response is stored as ShopViewData, so VipTopFloatingLayerResponse must be a
     * ShopViewData subtype.
     */
    fun setExtraState(response: VipTopFloatingLayerResponse) {
        extraState = response
    }

    /**
     * Reports a match for any other value, even one of another type, so this item is always taken
     * as the same slot.
     */
    override fun isItemsSame(other: Any): Boolean {
        return true
    }

    /**
     * Never reports equal contents. Because extraState is outside equals(), a check built on
     * equals() alone would miss a change to it.
     */
    override fun isContentsSame(other: Any): Boolean {
        return false
    }

    data class MiniShopData(
        @JsonField("name")
        val name: String,
        @JsonField("landingUrl")
        val landingUrl: String,
        @JsonField("tracking")
        val tracking: ANNATrackingObject,
    )

    data class TagData(
        @JsonField("type")
        val type: TopItemInfoInterface.SellerTagType?,
        @JsonField("imageUrl")
        val imageUrl: String?,
        @JsonField("text")
        val text: String?,
    ) : TabData

    data class ReviewData(
        @JsonField("averagePoint")
        val averagePoint: Double,
        @JsonField("count")
        val count: Int,
        @JsonField("popup")
        val popup: Popup,
        @JsonField("tracking")
        val tracking: ANNATrackingObject,
    ) {
        data class Popup(
            @JsonField("title")
            val title: List<DisplayText>,
            @JsonField("contents")
            val contents: List<Content>?,
            @JsonField("tracking")
            val tracking: ShareTrackingData?,
        ) {
            data class Content(
                @JsonField("title")
                val title: List<DisplayText>,
                @JsonField("details")
                val details: List<List<DisplayText>>?,
                @JsonField("landing")
                val landing: Landing?,
            ) : PopupContentItem {

                data class Landing(
                    @JsonField("text")
                    val text: List<DisplayText>,
                    @JsonField("url")
                    val url: String?,
                    @JsonField("tracking")
                    val tracking: ANNATrackingObject?
                )
            }
        }
    }

    data class HotSignalData(
        @JsonField("type")
        val type: String,
        @JsonField("text")
        val text: String?,
        @JsonField("landingUrl")
        val landingUrl: String,
    ) : ListItem

    data class BuyData(
        @JsonField("text")
        val text: String,
    )

    data class ShareData(
        @JsonField("tracking")
        val tracking: ShareTrackingData?,
        @JsonField("balloonTracking")
        val balloonTracking: ShareTrackingData?,
    )

    data class ShareTrackingData(
        @JsonField("open")
        val open: ANNATrackingObject?,
        @JsonField("close")
        val close: ANNATrackingObject?,
    )
}
