/*
 * Describes a combined banner: its type chooses the layout, and the slots and the play, stop and
 * sound buttons come from JSON.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerType

/**
 * combinationBannerType is the only parameter with no default, so Kotlin callers must always pass
 * it.
 */
data class CombinationBannerComponentModel(
    @SerializedName("combinationBannerType")
    var combinationBannerType: CombinationBannerType,
    @SerializedName("bannerSlots")
    var bannerSlots: List<BannerSlot>? = null,
    @SerializedName("playButton")
    var playButton: BannerControlButton? = null,
    @SerializedName("stopButton")
    var stopButton: BannerControlButton? = null,
    @SerializedName("soundOnButton")
    var soundOnButton: BannerControlButton? = null,
    @SerializedName("soundOffButton")
    var soundOffButton: BannerControlButton? = null,
)
