package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.vip.data.detail.TopItemInfoInterface
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject
import vip.FloatingLayerResponse
import com.google.gson.annotations.SerializedName
import plugin.ComposeItem
import com.ebay.kr.mage.arch.list.ListItem
import viewdata.PopupContentItem
import viewdata.ShopViewData

/**
 * hotSignals, tags and dealTags may be null, while the other fields are non-null.
 */
data class TopItemInfoData(
    @SerializedName("hotSignals")
    val hotSignals: List<HotSignalData>?,
    @SerializedName("tags")
    val tags: List<TagData>?,
    @SerializedName("miniShop")
    val miniShop: MiniShopData,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("review")
    val review: ReviewData,
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("dealTags")
    val dealTags: List<TagData>?,
    @SerializedName("buy")
    val buy: BuyData,
    @SerializedName("share")
    val share: ShareData
) : ComposeItem() {

    /**
     * Declared outside the primary constructor, so equals(), hashCode(), copy() and toString()
     * ignore it, and a copy starts with null.
     */
    var extraState: ShopViewData? = null
        private set

    /**
     * The response is stored as ShopViewData, so FloatingLayerResponse must be a
     * ShopViewData subtype.
     */
    fun setExtraState(response: FloatingLayerResponse) {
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
        @SerializedName("name")
        val name: String,
        @SerializedName("landingUrl")
        val landingUrl: String,
        @SerializedName("tracking")
        val tracking: ANNATrackingObject,
    )

    data class TagData(
        @SerializedName("type")
        override val type: TopItemInfoInterface.SellerTagType?,
        @SerializedName("imageUrl")
        override val imageUrl: String?,
        @SerializedName("text")
        override val text: String?,
    ) : TopItemInfoInterface.ItemBadge

    data class ReviewData(
        @SerializedName("averagePoint")
        val averagePoint: Double,
        @SerializedName("count")
        val count: Int,
        @SerializedName("popup")
        val popup: Popup,
        @SerializedName("tracking")
        val tracking: ANNATrackingObject,
    ) {
        data class Popup(
            @SerializedName("title")
            val title: List<DisplayText>,
            @SerializedName("contents")
            val contents: List<Content>?,
            @SerializedName("tracking")
            val tracking: ShareTrackingData?,
        ) {
            data class Content(
                @SerializedName("title")
                val title: List<DisplayText>,
                @SerializedName("details")
                val details: List<List<DisplayText>>?,
                @SerializedName("landing")
                val landing: Landing?,
            ) : PopupContentItem {
                /** The detail rows, under the name the popup's Java body reads them by. */
                val contents: List<List<DisplayText>>? get() = details

                data class Landing(
                    @SerializedName("text")
                    val text: List<DisplayText>,
                    @SerializedName("url")
                    val url: String?,
                    @SerializedName("tracking")
                    val tracking: ANNATrackingObject?
                )
            }
        }
    }

    data class HotSignalData(
        @SerializedName("type")
        val type: String,
        @SerializedName("text")
        val text: String?,
        @SerializedName("landingUrl")
        val landingUrl: String,
    ) : ListItem<HotSignalData>

    data class BuyData(
        @SerializedName("text")
        val text: String,
    )

    data class ShareData(
        @SerializedName("tracking")
        val tracking: ShareTrackingData?,
        @SerializedName("balloonTracking")
        val balloonTracking: ShareTrackingData?,
    )

    data class ShareTrackingData(
        @SerializedName("open")
        val open: ANNATrackingObject?,
        @SerializedName("close")
        val close: ANNATrackingObject?,
    )
}
