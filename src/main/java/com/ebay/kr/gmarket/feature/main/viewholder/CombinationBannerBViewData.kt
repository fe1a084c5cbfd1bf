package com.ebay.kr.gmarket.feature.main.viewholder

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.diff2.DiffableItem
import app.player.info.PlayerInfo

data class CombinationBannerBViewData(
    var bannerType: CombinationBannerType? = null,

    var imageUrl: String? = null,
    var videoUrl: String? = null,
    var bottomBannerImage: String? = null,

    var imageLandingUrl: String? = null,
    var bottomBannerLandingUrl: String? = null,

    var videoAltText: String? = null,
    var imageAltText: String? = null,
    var bottomBannerAltText: String? = null,

    @JvmField
    var imageAdImpression: AdImpression? = null,
    @JvmField
    var videoAdImpression: AdImpression? = null,
    @JvmField
    var bottomBannerAdImpression: AdImpression? = null,

    var imageUts: UTSTrackingDataV2? = null,
    var videoControllerUts: UTSTrackingDataV2? = null,
    var bottomBannerUts: UTSTrackingDataV2? = null,

    var playButtonUts: UTSTrackingDataV2? = null,
    var pauseButtonUts: UTSTrackingDataV2? = null,
    var volumeOnButtonUts: UTSTrackingDataV2? = null,
    var volumeOffButtonUts: UTSTrackingDataV2? = null
) : DiffableItem {
    // Player
    var playbackInfo: PlayerInfo? = null

    /**
     * Always false, so a matched item is always treated as changed and rebound.
     */
    override fun isContentsSame(other: Any): Boolean {
        return false
    }

    /**
     * Data-class equality covers only constructor properties, so playbackInfo never makes two
     * items differ.
     */
    override fun isItemsSame(other: Any): Boolean {
        return this == other
    }
}
