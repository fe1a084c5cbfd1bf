/*
 * Describes the top item information block as a list item: origin, brand, review, share, delivery,
 * mini shop, buy text, tags, badges and promotions. Badges and promotions share ItemBadge, whose
 * type is a SellerTagType, and deliveryInfo is the only var, so new delivery data can be set after
 * the block is built.
 */
package com.ebay.kr.ralmelix.feature.vip.data.detail

import androidx.compose.runtime.Stable
import app.entity.TrackingSource
import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.arch.list.ListItem

@Stable
interface TopItemInfoInterface : ListItem<TopItemInfoInterface> {
    val origin: String?
    val review: ReviewInfo?
    val share: ShareInfo?
    var deliveryInfo: DeliveryInfo?
    val miniShop: MiniShopInfo?
    val brand: String
    val buy: TopItemText?
    val tags: List<ItemTag>?
    val badges: List<ItemBadge>?
    val promotions: List<ItemBadge>?

    enum class SellerTagType(val value: String? = null) {
        // Gson maps each JSON string to its constant through @SerializedName; Default has no
        // annotation, so it matches only its own name and its value is null, and a string matching
        // no constant reads as null.
        @SerializedName("OFFICIAL")
        OFFICIAL(value = "OFFICIAL"),
        @SerializedName("OVERSEA")
        OVERSEA(value = "OVERSEA"),
        @SerializedName("AUTH")
        AUTH(value = "AUTH"),
        Default
    }

    interface ItemTag {
        val type: String
        val key: String
        val text: String?
    }

    interface ItemBadge {
        val type: SellerTagType?
        val text: String?
        val imageUrl: String?
    }

    interface ShareInfo {
        val tracking: ViewTracking?
        val balloonTracking: ViewTracking?
    }

    interface ReviewInfo {
        val count: Int
        val rating: Double
        val tracking: TrackingSource?
    }

    /** The delivery block under the price; its contents are read by the implementing data. */
    interface DeliveryInfo

    interface TopItemText {
        val text: String
    }

    interface MiniShopInfo {
        val name: String
        val link: String?
        val tracking: TrackingSource?
    }

    interface ViewTracking {
        val open: TrackingSource?
        val close: TrackingSource?
    }
}
