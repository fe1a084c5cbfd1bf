package app.home.model2

import app.serialization.JsonField
import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerType

/**
 * combinationBannerType is the only required field; bannerSlots and the four control buttons
 * default to null when absent.
 */
data class CombinationBannerComponentModel(
    @JsonField("combinationBannerType")
    var combinationBannerType: CombinationBannerType,
    @JsonField("bannerSlots")
    var bannerSlots: List<BannerSlot>? = null,
    @JsonField("playButton")
    var playButton: BannerControlButton? = null,
    @JsonField("stopButton")
    var stopButton: BannerControlButton? = null,
    @JsonField("soundOnButton")
    var soundOnButton: BannerControlButton? = null,
    @JsonField("soundOffButton")
    var soundOffButton: BannerControlButton? = null,
)
