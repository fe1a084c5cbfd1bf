package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** The super deal list's ad banner as one row (SuperDealAdViewHolder): its [content]. */
class SuperDealAdItem(
    private val content: SuperDealAdContent,
) : ListItem<SuperDealAdItem> {
    fun content(): SuperDealAdContent = content

    override fun equals(other: Any?): Boolean = other is SuperDealAdItem && other.content == content

    override fun hashCode(): Int = content.hashCode()
}

/** The row's content: the ad it shows (none: the row shows no banner). */
data class SuperDealAdContent(
    private val adInfo: SuperDealAdInfo? = null,
) {
    fun adInfo(): SuperDealAdInfo? = adInfo
}

/**
 * The ad banner: its picture and the text read out for it, the page a click opens, the UTS click,
 * and the PDS addresses told when it is clicked and each time it is shown.
 */
data class SuperDealAdInfo(
    private val imageUrl: String? = null,
    private val altText: String? = null,
    private val landingUrl: String? = null,
    private val trackingData: UTSTrackingDataV2? = null,
    private val clickTrackingUrl: String? = null,
    private val impressionTrackingUrl: String? = null,
) {
    fun imageUrl(): String? = imageUrl

    fun altText(): String? = altText

    fun landingUrl(): String? = landingUrl

    fun trackingData(): UTSTrackingDataV2? = trackingData

    fun clickTrackingUrl(): String? = clickTrackingUrl

    fun impressionTrackingUrl(): String? = impressionTrackingUrl
}
