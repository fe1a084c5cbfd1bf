/*
 * Defines the buy-box view contract as a list item typed on itself, with an optional ticker,
 * lowest-price offer, cheaper alternative and ad offer. Nested types describe tags, popups,
 * buttons and toggle tracking. CheaperItem, OfferItem and BuyBoxTag are list items typed on
 * themselves too.
 */
package com.ebay.kr.ralmelix.feature.vip.data.detail

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import app.entity.TrackingSource
import com.ebay.kr.ralmelix.feature.vip.data.ImageInfo
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.arch.list.ListItem as ListItemModel

interface BuyBoxViewData : ListItemModel<BuyBoxViewData> {

    /**
     * Open and close carry separate tracking so each toggle direction reports on its own, and
     * either may be null.
     */
    interface ToggleTracking {
        val open: TrackingSource?
        val close: TrackingSource?
    }

    enum class BuyBoxTagType {
        CARD_DISCOUNT_RATE,
        PAY_DISCOUNT;
    }

    /**
     * isSelected is the only var in this contract, so a tag's selection state is held on the tag
     * object itself.
     */
    interface BuyBoxTag : ListItem<BuyBoxTag> {

        val labels: List<@JvmSuppressWildcards DisplayText>?
        val text: String?
        val type: BuyBoxTagType?
        val url: String?
        val value: String?
        val valueText: String?
        var isSelected: Boolean
    }

    interface PopupContent {
        val text: String
        val tracking: ToggleTracking
    }

    interface CompareButton {
        val label: String
        val texts: List<DisplayText>
        val tracking: TrackingSource?
    }

    interface LowestPriceButton {
        val label: String
        val text: String
        val tracking: TrackingSource?
    }

    interface CheaperItem : ListItemModel<CheaperItem> {

        val rating: String
        /**
         * score is a Float and rating is a String, and nothing here derives one from the other.
         */
        val score: Float
        val priceTexts: List<DisplayText>?
        val category: String
        val aTracking: ATrackingData?
        val thumbnail: ThumbnailObjectInterface
        val title: List<DisplayText>?
        val subTitles: List<DisplayText>?
        val descriptions: List<DisplayText>?
        val noticeTexts: List<DisplayText>?
        val popup: PopupContent
        val brand: String
        val seller: String
        val badges: List<BuyBoxTag>?
        val optionTags: List<BuyBoxTag>?
        val compareItemButton: CompareButton
        /**
         * Both buttons and popup are non-null, so every CheaperItem must supply all three.
         */
        val lowestPriceBuyButton: LowestPriceButton
    }

    interface Ticker {
        val tracking : ToggleTracking
        val texts :List<DisplayText>
        val image : ImageInfo?
    }

    interface OfferItem : ListItemModel<OfferItem> {

        val label: String
        val texts: List<DisplayText>
        val image: ImageInfo
        val tracking: TrackingSource?
    }

    /**
     * Every top-level section is nullable, so a buy box may supply any subset of ticker, offers
     * and cheaper item.
     */
    val tracking: TrackingSource?
    val aTracking: ATrackingData?
    val ticker: Ticker?
    val lowestItem: OfferItem?
    val cheaperItem: CheaperItem?
    val adItem: OfferItem?

}
