package com.ebay.kr.vip.presentation.detail.data

import app.entity.TrackingSource
import app.shop.viewdata.DetailState
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.vip.data.ANNATrackingObject

/** Entries of the item page's header row. */
sealed interface HeaderData : DetailState {

    /**
     * The header proper: its title texts (the first one is shown) and the tag chips under it
     * (null hides the tag list). The header's buttons (app.vip.ui.ClickHandler) read the rest: the
     * notice its detail button opens as a popover, the guide page its wish button opens, and the
     * landing page (with its tracking and aTracking) its share and report buttons open.
     */
    data class Header(
        private val titles: List<Tag>? = null,
        val tags: List<Tag>? = null,
        val notice: Notice? = null,
        val guide: Guide? = null,
        val landingUrl: String? = null,
        val landing: Landing? = null,
        val aTracking: ATrackingData? = null,
    ) : HeaderData {

        /**
         * The notice the detail button shows in a popover: its [message], the [icon] whose click
         * tracking the tap sends, and the tracking the popover's close button sends ([close]).
         */
        data class Notice(
            val icon: Icon? = null,
            val message: String? = null,
            val close: TrackingSource? = null,
        )

        /** The notice's icon: the tracking its tap sends. */
        data class Icon(val tracking: TrackingSource? = null)

        /** The guide page the wish button opens ([url]) and the click tracking it sends. */
        data class Guide(
            val url: String? = null,
            val tracking: TrackingSource? = null,
        )

        /** The landing's click tracking, sent with the landing's aTracking before it opens. */
        data class Landing(val tracking: TrackingSource? = null)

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
