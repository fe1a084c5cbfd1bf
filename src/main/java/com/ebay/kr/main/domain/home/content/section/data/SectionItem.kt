package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * A home section's item as its section row hands it to a click (app.annotations.ClickDispatcher 11:
 * the content's A-tracking click is sent and its link opened; app.broadcast.ViewFactoryTask hands it
 * to the row's item callback).
 */
interface SectionItem {
    val content: Content

    /** The item's content: its A-tracking data and the link it opens. */
    interface Content {
        fun aTrackingData(): ATrackingData?

        fun linkUrl(): String?
    }
}
