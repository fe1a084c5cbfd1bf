package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * A tagged thumbnail banner as one list row (BannerThumbnailTagViewHolder): its content, which
 * the row's layout binds ([getData]).
 */
class BannerThumbnailItem(
    private val thumbnail: BannerThumbnailData,
) : ListItem<BannerThumbnailItem> {
    fun getData(): BannerThumbnailData = thumbnail

    override fun equals(other: Any?): Boolean = other is BannerThumbnailItem && other.thumbnail == thumbnail

    override fun hashCode(): Int = thumbnail.hashCode()
}

/**
 * The banner's content: its picture (bound by the layout), the page a click opens
 * (none: the banner does not open a page), the UTS impression sent when it is shown and the UTS
 * click sent with its link.
 */
data class BannerThumbnailData(
    private val imageUrl: String? = null,
    private val landingUrl: String? = null,
    private val impressionTracking: UTSTrackingDataV2? = null,
    private val clickTracking: UTSTrackingDataV2? = null,
) {
    fun getImageUrl(): String? = imageUrl

    fun getLandingUrl(): String? = landingUrl

    fun getImpressionTracking(): UTSTrackingDataV2? = impressionTracking

    fun getClickTracking(): UTSTrackingDataV2? = clickTracking
}
