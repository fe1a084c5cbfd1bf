package com.ebay.kr.vip.presentation.detail.data

import app.entity.TrackingSource
import app.shop.viewdata.BannerModel

/** Sections of the item page's detail area. */
sealed interface DetailSection {

    sealed interface Content : DetailSection {

        /** Option rows of the detail area. */
        class Option private constructor() {
            /** An expandable option row; its tracking has a click for each state. */
            data class Item(private val tracking: Tracking? = null) : Content {
                fun tracking(): Tracking? = tracking
            }

            /** The click tracking sent while the row is expanded or collapsed. */
            data class Tracking(
                private val expanded: TrackingSource? = null,
                private val collapsed: TrackingSource? = null,
            ) {
                fun expanded(): TrackingSource? = expanded

                fun collapsed(): TrackingSource? = collapsed
            }
        }

        /** Media (video) rows of the detail area. */
        class Media private constructor() {
            /** A media row that tracks its click and opens [landingUrl]. */
            data class Item(
                private val tracking: TrackingSource? = null,
                private val landingUrl: String? = null,
            ) : Content {
                fun tracking(): TrackingSource? = tracking

                fun landingUrl(): String? = landingUrl
            }
        }

        /** Banners of the detail area. */
        class Banner private constructor() {
            /**
             * A banner that tracks its click and opens [landingUrl]; its row (VipComposablesKt.ServiceItemContent)
             * shows [title]. The title's field name is a guess (the row draws the banner's text; the server's name
             * for it is not in the code).
             */
            data class Item(
                private val tracking: TrackingSource? = null,
                private val landingUrl: String? = null,
                private val title: String? = null,
            ) : Content, BannerModel {
                fun tracking(): TrackingSource? = tracking

                fun landingUrl(): String? = landingUrl

                fun title(): String? = title
            }
        }
    }
}
