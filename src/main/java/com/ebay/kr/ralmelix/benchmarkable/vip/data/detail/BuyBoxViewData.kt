/*
 * Describes an item page's buy box: an optional ticker, a lowest-price item, an ad item, a cheaper
 * product and the box's tracking. The box and most nested parts extend ListItem, imported a second
 * time as TrackableItem, each typed by itself. ExpandState carries open and close tracking and is
 * shared by the ticker and the product popup.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ImageData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import app.entity.TrackingSource
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.arch.list.ListItem as TrackableItem

interface BuyBoxViewData : TrackableItem<BuyBoxViewData> {
    /**
     * Tracking sources for expanding and for collapsing; either may be null.
     */
    interface ExpandState {
        val open: TrackingSource?
        val close: TrackingSource?
    }

    /**
     * The kinds of discount tag; a tag's type itself may also be null.
     */
    enum class BuyBoxTagType {
        CARD_DISCOUNT_RATE,
        PAY_DISCOUNT,
    }

    /**
     * A price tag whose checked state is written through setChecked and read back through
     * isChecked.
     */
    interface BuyBoxTag : ListItem<BuyBoxTag> {
        val type: BuyBoxTagType?
        fun texts(): List<DisplayText>?
        val text: String?
        val value: String?
        fun label(): String?
        val url: String?
        fun setChecked(
            value: Boolean,
        )

        fun isChecked(): Boolean
    }

    /**
     * A cheaper product: its texts, tags and thumbnail, a popup, and two buttons that are always
     * present.
     */
    interface ProductInfo : TrackableItem<ProductInfo> {
        interface PopupInfo {
            val text: String
            val tracking: ExpandState
        }

        interface LowestPriceBuyButton {
            fun code(): String
            val tracking: TrackingSource?
            val text: String
        }

        interface CompareItemButton {
            fun label(): String
            fun labels(): List<DisplayText>
            val tracking: TrackingSource?
        }

        fun id(): String
        fun name(): String
        fun code(): String
        fun url(): String
        fun rating(): Float
        val title: List<DisplayText>?
        fun couponTexts(): List<DisplayText>?
        fun priceTexts(): List<DisplayText>?
        fun cardTexts(): List<DisplayText>?
        fun discountTexts(): List<DisplayText>?
        fun tags(): List<BuyBoxTag>?
        fun cardTags(): List<BuyBoxTag>?
        val thumbnail: ThumbnailObjectInterface
        val popup: PopupInfo
        val aTracking: ATrackingData?
        val lowestPriceBuyButton: LowestPriceBuyButton
        val compareItemButton: CompareItemButton
    }

    /**
     * The shape shared by lowestItem and adItem: an image, a code and description texts.
     */
    interface BuyBoxItem : TrackableItem<BuyBoxItem> {
        val image: ImageData
        fun code(): String
        fun descriptions(): List<DisplayText>
        val tracking: TrackingSource?
    }

    interface Ticker {
        val image: ImageData?
        fun texts(): List<DisplayText>
        val tracking: ExpandState
    }

    val ticker: Ticker?
    val lowestItem: BuyBoxItem?
    val adItem: BuyBoxItem?
    val cheaperItem: ProductInfo?
    val tracking: TrackingSource?
    val aTracking: ATrackingData?
}
