/*
 * Carries one combination banner's content: an optional image, video and bottom banner, each with
 * its landing URL, alt text, ad impression and tracking data, plus tracking for the video's play,
 * pause and volume controls. It plugs into list diffing through the two checks below.
 */
package com.ebay.kr.gmarket.feature.main.viewholder

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.diff2.DiffableItem
import app.player.info.PlayerInfo

data class CombinationBannerBViewData(
    @JvmField
    var bannerType: CombinationBannerType? = null,

    @JvmField
    var imageUrl: String? = null,
    @JvmField
    var videoUrl: String? = null,
    @JvmField
    var bottomBannerImage: String? = null,

    @JvmField
    var imageLandingUrl: String? = null,
    @JvmField
    var bottomBannerLandingUrl: String? = null,

    @JvmField
    var videoAltText: String? = null,
    @JvmField
    var imageAltText: String? = null,
    var bottomBannerAltText: String? = null,

    @JvmField
    var imageAdImpression: AdImpression? = null,
    @JvmField
    var videoAdImpression: AdImpression? = null,
    @JvmField
    var bottomBannerAdImpression: AdImpression? = null,

    @JvmField
    var imageUts: UTSTrackingDataV2? = null,
    @JvmField
    var videoControllerUts: UTSTrackingDataV2? = null,
    @JvmField
    var bottomBannerUts: UTSTrackingDataV2? = null,

    @JvmField
    var playButtonUts: UTSTrackingDataV2? = null,
    @JvmField
    var pauseButtonUts: UTSTrackingDataV2? = null,
    @JvmField
    var volumeOnButtonUts: UTSTrackingDataV2? = null,
    @JvmField
    var volumeOffButtonUts: UTSTrackingDataV2? = null
) : DiffableItem {
    // Player
    var playbackInfo: PlayerInfo? = null

    /**
     * Always false, so a diff treats two instances as having different contents even when they are
     * equal.
     */
    override fun isContentsSame(other: Any): Boolean {
        return false
    }

    /**
     * Uses data-class equality, which compares only constructor properties, so playbackInfo does
     * not affect the result.
     */
    override fun isItemsSame(other: Any): Boolean {
        return this == other
    }
}
