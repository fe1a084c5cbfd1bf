package com.ebay.kr.vip.presentation.detail.data

import app.shop.viewdata.DetailState
import com.ebay.kr.vip.data.ANNATrackingObject

/** Entries of the item page's header row. */
sealed interface HeaderData : DetailState {

    /**
     * The header proper: its title texts (the first one is shown) and the tag chips under it
     * (null hides the tag list).
     */
    data class Header(
        private val titles: List<Tag>? = null,
        val tags: List<Tag>? = null,
    ) : HeaderData {

        fun titles(): List<Tag>? = titles

        /** One title or tag text; the last chip of the list is marked so it gets no divider. */
        class Tag(val text: String?) {
            private var last = false

            fun setLast(value: Boolean) {
                last = value
            }

            fun isLast(): Boolean = last
        }
    }

    /** The header's two buttons: the click tracking each one sends (either may be missing). */
    data class Buttons(
        val primaryTracking: ANNATrackingObject? = null,
        val secondaryTracking: ANNATrackingObject? = null,
    ) : HeaderData
}
