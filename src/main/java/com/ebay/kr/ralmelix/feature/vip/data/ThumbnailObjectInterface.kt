/*
 * Declares the thumbnail contract for an item: an optional main image, top-left tag, extra images
 * and action button. Nested enums name the thumbnail styles and the button kinds.
 */
package com.ebay.kr.ralmelix.feature.vip.data

import app.entity.TrackingSource
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText

interface ThumbnailObjectInterface {
    enum class ThumbnailStyle {
        NORMAL,
        LONG
    }

    interface ActionButton {
        val type: String
        val label: String
        val body: String
        val link: String?
        val tracking: TrackingSource?
        val aTracking: ATrackingData?
            get() = null

        /**
         * link is declared val, so an implementer needs backing storage that setLink can change.
         */
        fun setLink(s: String?)
    }

    /**
     * Each value string equals its constant's name. ActionButton.type is a plain String, so
     * callers must match it against these values themselves.
     */
    enum class ActionButtonType(val value: String) {
        NONE("NONE"),
        CART("CART"),
        OPTION("OPTION"),
        PICK("PICK"),
    }

    interface MainImage {
        val imageUrls: List<String>
        val altText: String
    }

    interface LeftTopTag {
        val caption: String
        val text: List<DisplayText>?
    }

    val mainImage: MainImage?
    val leftTopTag: LeftTopTag?

    val adultImage: ImageInfo?
    val bigSmileDayImage: ImageInfo?
    val actionButton: ActionButton?
}
