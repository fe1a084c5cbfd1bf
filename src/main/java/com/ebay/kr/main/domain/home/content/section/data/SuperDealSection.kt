package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/** The home feed's super deal section: its content, which may hold one super deal. */
class SuperDealSection(@SerializedName("content") private val content: Content) {
    fun content(): Content = content

    class Content(@SerializedName("superDeal") private val superDeal: SuperDeal? = null) {
        fun superDeal(): SuperDeal? = superDeal
    }

    /** The super deal: the page it opens and the tracking of its click. */
    class SuperDeal(
        @SerializedName("landingUrl") private val landingUrl: String? = null,
        @SerializedName("clickTracking") private val clickTracking: UTSTrackingDataV2? = null,
    ) {
        fun landingUrl(): String? = landingUrl

        fun clickTracking(): UTSTrackingDataV2? = clickTracking
    }
}
