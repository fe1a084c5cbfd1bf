package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The item page's detail data as its related-item rows read it (app.broadcast.ViewFactoryTask kind 7:
 * a tap on a related row sends the click tracking of the section the row belongs to).
 */
interface VipDetailData {
    /** A related-item row: its content, within a section of the page. */
    interface Related {
        fun content(): Content
    }

    interface Content {
        fun section(): Section
    }

    interface Section {
        /** The section's tracking, or null when it has none. */
        fun trackingInfo(): Tracking?
    }

    interface Tracking {
        val click: UTSTrackingDataV2?
    }
}
