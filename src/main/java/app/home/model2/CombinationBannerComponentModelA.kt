/*
 * Holds a combination banner's type and its expandable slots, plus optional tracking for each
 * control: play, stop, sound on, sound off, swipe area, quit and landing. Any control whose key is
 * absent stays null, while the type and slot list are declared non-null.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarket.feature.main.viewholder.CombinationBannerType

data class CombinationBannerComponentModelA(
    @SerializedName("combinationBannerType") val combinationBannerType: CombinationBannerType,
    @SerializedName("bannerSlots") val bannerSlots: List<ExpandableBannerSlot>,
    @SerializedName("playButton") val playButton: AdTrackingData?,
    @SerializedName("stopButton") val stopButton: AdTrackingData?,
    @SerializedName("soundOnButton") val soundOnButton: AdTrackingData?,
    @SerializedName("soundOffButton") val soundOffButton: AdTrackingData?,
    @SerializedName("swipeArea") val swipeArea: AdTrackingData?,
    @SerializedName("quitButton") val quitButton: AdTrackingData?,
    @SerializedName("landingButton") val landingButton: AdTrackingData?
)
