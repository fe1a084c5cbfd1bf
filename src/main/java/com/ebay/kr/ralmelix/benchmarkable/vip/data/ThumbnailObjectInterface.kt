package com.ebay.kr.ralmelix.benchmarkable.vip.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import app.entity.TrackingSource
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.VipAdItem

interface ThumbnailObjectInterface {
    enum class ThumbnailStyle {
        NORMAL,
        LONG,
    }

    interface ActionButton {
        fun text(): String?

        val body: String

        val type: String

        /**
         * The default getter returns null, so implementers may leave this out.
         */
        open val aTracking: ATrackingData?
        get() = null
        val tracking: TrackingSource?

        fun label(): String

        fun setLabel(value: String?)
    }

    /**
     * The cart button of an ad item card (VipAdItemCard): it is given the item's cart data before
     * it is shown, and is handed to the card's cart click as it is.
     */
    interface VipAdActionButton : ActionButton {
        fun bind(cartData: VipAdItem.CartData?)
    }

    interface MainImage{
        fun urls(): List<String>
        fun path(): String
    }

    /**
     * Each value equals its constant's name, so value and name agree for every entry.
     */
    enum class ActionButtonType(
        val value: String,
    ) {
        NONE("NONE"),
        CART("CART"),
        OPTION("OPTION"),
        PICK("PICK"),
    }

    /**
     * Every image slot and the action button are nullable, so a thumbnail may have none of them.
     */
    val leftTopTag: LeftTopTag?

    interface LeftTopTag{
        fun code(): String
        val text : List<DisplayText>?
    }

    val adultImage : ImageData?

    val bigSmileDayImage : ImageData?

    val mainImage: MainImage?

    val actionButton : ActionButton?

}
