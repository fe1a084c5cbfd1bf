/*
 * Holds the product header's data as Gson parses it from JSON keyed by the SerializedName
 * annotations, and hands it to the header through TopItemInfoInterface. TopItemInfoData is a
 * ComposeItem whose nested classes mirror the JSON sections. asTopItemInfo wraps the item in
 * TopItemInfoView, which reads the item's fields on each property access instead of copying them
 * up front. A floating-layer response can be attached later through setExtraState, the only way
 * extraState moves from its initial null.
 */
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
 * The list sections hotSignals, tags and dealTags may be absent from the JSON. The other sections
 * are typed non-null.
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
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it, and
     * a copied item starts again with null.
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
     * Answers true for any other object of any type, so every comparison treats it as the same
     * item.
     */
    override fun isItemsSame(other: Any): Boolean {
        return true
    }

    /**
     * Never reports equal contents, not even against itself, so a content comparison always sees a
     * change.
     */
    override fun isContentsSame(other: Any): Boolean {
        return false
    }

    /**
     * This item as the product header (TopItemInfo) reads it: the hot signals as its tags (the
     * first one is drawn), the seller tags as its badges, the deal tags as the promotions before
     * the item name (the brand line), the mini shop, the review summary, the buy text and the
     * share trackings. Two views of equal items are equal, so the header skips as the item does.
     */
    fun asTopItemInfo(): TopItemInfoInterface = TopItemInfoView(this)

    data class MiniShopData(
        @SerializedName("name")
        val name: String,
        @SerializedName("landingUrl")
        val landingUrl: String,
        @SerializedName("tracking")
        val tracking: ANNATrackingObject,
    )

    /**
     * Used directly as a header badge or promotion. Every field is nullable, so a tag may carry
     * only an image, only text, or neither.
     */
    data class TagData(
        @SerializedName("type")
        override val type: TopItemInfoInterface.SellerTagType?,
        @SerializedName("imageUrl")
        override val imageUrl: String?,
        @SerializedName("text")
        override val text: String?,
    ) : TopItemInfoInterface.ItemBadge

    /**
     * averagePoint becomes the header's rating and count its count. The popup and tracking are not
     * passed to the header view.
     */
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
        /**
         * title is required, while contents and tracking may be absent.
         */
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

    /**
     * Each signal becomes one header tag, with landingUrl used as that tag's key, so two signals
     * with the same URL produce tags with the same key.
     */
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

    /**
     * open and close may each be null on their own.
     */
    data class ShareTrackingData(
        @SerializedName("open")
        val open: ANNATrackingObject?,
        @SerializedName("close")
        val close: ANNATrackingObject?,
    )
}

/** [TopItemInfoData] under the header's interface (see [TopItemInfoData.asTopItemInfo]). */
private data class TopItemInfoView(val data: TopItemInfoData) : TopItemInfoInterface {
    /**
     * origin is non-null in the item but widened to nullable for the interface.
     */
    override val origin: String? get() = data.origin
    override val brand: String get() = data.itemName
    override val badges: List<TopItemInfoInterface.ItemBadge>? get() = data.tags
    override val promotions: List<TopItemInfoInterface.ItemBadge>? get() = data.dealTags
    /**
     * Not backed by the item: it starts null for every new view and is writable. Because it is
     * declared in the body, the view's equals ignores it.
     */
    override var deliveryInfo: TopItemInfoInterface.DeliveryInfo? = null

    /**
     * Each read maps again and builds new tag objects. A null hotSignals gives null tags and an
     * empty list gives an empty list. For example, signals of types A and B yield two tags in that
     * order.
     */
    override val tags: List<TopItemInfoInterface.ItemTag>?
        get() = data.hotSignals?.map { signal ->
            object : TopItemInfoInterface.ItemTag {
                override val type: String = signal.type
                override val key: String = signal.landingUrl
                override val text: String? = signal.text
            }
        }

    // The item's trackings are ANNA tracking objects, not tracking sources: the header's
    // interface gets none (the header itself sends no tracking).
    override val review: TopItemInfoInterface.ReviewInfo?
        get() = object : TopItemInfoInterface.ReviewInfo {
            // Each read of review builds a fresh object, copying count and rating from the review
            // section at that moment.
            override val count: Int = data.review.count
            override val rating: Double = data.review.averagePoint
            override val tracking: app.entity.TrackingSource? = null
        }

    override val miniShop: TopItemInfoInterface.MiniShopInfo?
        get() = object : TopItemInfoInterface.MiniShopInfo {
            override val name: String = data.miniShop.name
            override val link: String? = data.miniShop.landingUrl
            override val tracking: app.entity.TrackingSource? = null
        }

    /**
     * Never null here; the header gets a fresh wrapper around the buy text on each read.
     */
    override val buy: TopItemInfoInterface.TopItemText?
        get() = object : TopItemInfoInterface.TopItemText {
            override val text: String = data.buy.text
        }

    /**
     * The item's ShareData trackings are ShareTrackingData, not ViewTracking, and are not
     * converted, so both reach the header as null.
     */
    override val share: TopItemInfoInterface.ShareInfo?
        get() = object : TopItemInfoInterface.ShareInfo {
            override val tracking: TopItemInfoInterface.ViewTracking? = null
            override val balloonTracking: TopItemInfoInterface.ViewTracking? = null
        }
}
